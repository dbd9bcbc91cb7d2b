// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview; only the 2.x API, under
// another package, is served): holds the views of one day cell or month header, made by a binder's
// create() from the view inflated from the calendar's day or header layout.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
