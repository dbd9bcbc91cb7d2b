// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview; only the 2.x API, under
// another package, is served): a horizontally paged list of months. Each month page is the header
// layout named by the XML attribute cv_monthHeaderResource, then its weeks of day cells, each
// inflated from the layout named by cv_dayViewResource (declared in res/values/attrs_calendar.xml)
// and filled by dayBinder / monthHeaderBinder. A day cell is square unless its layout sets a fixed
// height. monthScrollListener hears the month shown whenever scrolling settles on a new one.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * Unlike the library's CalendarView, this stub always lays months out horizontally and snaps one
 * page at a time. It ignores cv_orientation, cv_scrollMode, cv_monthFooterResource and the
 * library's other calendar attributes, and reads only the day and month header layouts from XML.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Here these layouts come only from XML and cannot be changed later, while the library exposes
     * dayViewResource and monthHeaderResource as settable properties. A CalendarView built in code
     * without attrs keeps 0 for both in this stub.
     */
    private val dayViewResource: Int = attrResource(attrs, "cv_dayViewResource")
    private val monthHeaderResource: Int = attrResource(attrs, "cv_monthHeaderResource")

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    /**
     * The library also has a monthFooterBinder for a month footer layout; this stub has no footer
     * at all.
     */
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    private var shownMonth: CalendarMonth? = null

    init {
        check(attrs == null || dayViewResource != 0) { "No value set for `cv_dayViewResource` attribute." }
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportShownMonth()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // a jump (scrollToMonth) or a first layout: no scroll state change follows
                if (scrollState == SCROLL_STATE_IDLE) reportShownMonth()
            }
        })
    }

    /** Shows the months from startMonth to endMonth, with weeks starting on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }
            .takeWhile { it <= endMonth }
            .map { buildMonth(it, firstDayOfWeek) }
            .toList()
        shownMonth = null
        adapter = MonthAdapter()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) scrollToPosition(index)
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) smoothScrollToPosition(index)
    }

    /** The month page at the start of the view, or null while none is laid out. */
    fun findFirstVisibleMonth(): CalendarMonth? =
        months.getOrNull((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

    /** Binds the cells of date again (in every month whose grid shows it). */
    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(index)
        }
    }

    private fun reportShownMonth() {
        val month = findFirstVisibleMonth() ?: return
        if (month != shownMonth) {
            shownMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    private fun buildMonth(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        var weekStart = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        val weeks = mutableListOf<List<CalendarDay>>()
        while (weeks.isEmpty() || YearMonth.from(weekStart) == yearMonth) {
            weeks += (0L until 7L).map { offset ->
                val date = weekStart.plusDays(offset)
                val owner = YearMonth.from(date).let {
                    when {
                        it < yearMonth -> DayOwner.PREVIOUS_MONTH
                        it > yearMonth -> DayOwner.NEXT_MONTH
                        else -> DayOwner.THIS_MONTH
                    }
                }
                CalendarDay(date, owner)
            }
            weekStart = weekStart.plusDays(7)
        }
        return CalendarMonth(yearMonth, weeks)
    }

    private fun attrResource(attrs: AttributeSet?, name: String): Int {
        if (attrs == null) return 0
        val attr = context.resources.getIdentifier(name, "attr", context.packageName)
        if (attr == 0) return 0
        val values = context.obtainStyledAttributes(attrs, intArrayOf(attr))
        try {
            return values.getResourceId(0, 0)
        } finally {
            values.recycle()
        }
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(context)
            val page = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val header = if (monthHeaderResource != 0) {
                inflater.inflate(monthHeaderResource, page, false).also { page.addView(it) }
            } else null
            // at most 6 weeks; a month needing fewer hides the rest
            val weeks = (0 until 6).map {
                val row = WeekRow(context)
                val cells = (0 until 7).map { inflater.inflate(dayViewResource, row, false).also { cell -> row.addCell(cell) } }
                page.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                row to cells
            }
            return MonthHolder(page, header, weeks)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) = holder.bind(months[position])
    }

    private inner class MonthHolder(
        page: View,
        private val header: View?,
        private val weeks: List<Pair<WeekRow, List<View>>>
    ) : ViewHolder(page) {
        private var headerBinderUsed: MonthHeaderFooterBinder<*>? = null
        private var headerContainer: ViewContainer? = null
        private var dayBinderUsed: DayBinder<*>? = null
        private var dayContainers: List<List<ViewContainer>> = emptyList()

        @Suppress("UNCHECKED_CAST")
        fun bind(month: CalendarMonth) {
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (header != null && headerBinder != null) {
                if (headerBinder !== headerBinderUsed) {
                    headerBinderUsed = headerBinder
                    headerContainer = headerBinder.create(header)
                }
                headerBinder.bind(headerContainer!!, month)
            }
            val binder = dayBinder as DayBinder<ViewContainer>?
            if (binder != null && binder !== dayBinderUsed) {
                dayBinderUsed = binder
                dayContainers = weeks.map { (_, cells) -> cells.map { binder.create(it) } }
            }
            weeks.forEachIndexed { index, (row, _) ->
                val days = month.weekDays.getOrNull(index)
                row.visibility = if (days == null) View.GONE else View.VISIBLE
                if (days != null && binder != null) days.forEachIndexed { i, day -> binder.bind(dayContainers[index][i], day) }
            }
        }
    }

    /** A week: seven cells of equal width, square unless the day layout has a fixed height. */
    private class WeekRow(context: Context) : LinearLayout(context) {
        private var squareCells = false

        fun addCell(cell: View) {
            val xml = cell.layoutParams as? ViewGroup.MarginLayoutParams
            val height = xml?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            squareCells = height < 0
            addView(cell, LinearLayout.LayoutParams(0, if (height < 0) ViewGroup.LayoutParams.MATCH_PARENT else height, 1f).apply {
                if (xml != null) setMargins(xml.leftMargin, xml.topMargin, xml.rightMargin, xml.bottomMargin)
            })
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            if (squareCells && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                val side = MeasureSpec.getSize(widthMeasureSpec) / 7
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY))
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
