// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview; only the 2.x API, under
// another package, is served): makes a container for each day cell view and binds a day to it.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
