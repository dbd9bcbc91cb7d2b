// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview; only the 2.x API, under
// another package, is served): makes a container for each month header view and binds a month to it.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth

interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
