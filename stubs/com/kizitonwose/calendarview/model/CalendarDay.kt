// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview; only the 2.x API, under
// another package, is served): one day cell of a month's grid.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner)
