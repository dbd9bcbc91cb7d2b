// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview; only the 2.x API, under
// another package, is served): the month after and the month before.
package com.kizitonwose.calendarview.utils

import java.time.YearMonth

val YearMonth.next: YearMonth
    get() = plusMonths(1)

val YearMonth.previous: YearMonth
    get() = minusMonths(1)
