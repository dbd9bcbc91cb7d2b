// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview; only the 2.x API, under
// another package, is served): which month a day cell belongs to. A month's grid starts with the
// last days of the month before and ends with the first days of the month after, to fill its weeks.
package com.kizitonwose.calendarview.model

enum class DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
