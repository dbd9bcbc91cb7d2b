/*
 * Shows a month calendar of sleep records in a dialog, marks each day that has a record with a
 * rating icon, and on a tap selects that day's record in the shared ReportViewModel and closes.
 * onCreate sets up the month range around the currently selected sleep and wires the month
 * buttons. onViewCreated installs the header and day binders, then a coroutine loads the records
 * and asks the calendar to redraw each record's date. sleepDataList is shared by the day binder,
 * the tap handler and that loader, so days render as plain numbers until the load finishes.
 * onResume sizes and places the dialog window.
 */
package com.zenbetra.miraclenight_android.B_Report

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.ArrayMap
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.B_Archive.daysOfWeekFromLocale
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.B_Archive.setTextColorRes
import com.zenbetra.miraclenight_android.C_Sleep.Sleeps
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.databinding.CalendarDayBinding
import com.zenbetra.miraclenight_android.databinding.CalendarHeaderBinding
import com.zenbetra.miraclenight_android.databinding.FragmentReportCalendarBinding

import java.time.LocalDate
import java.time.YearMonth

import kotlinx.coroutines.launch

class ReportCalendarDialog : DialogFragment() {
    private var mContext: Context? = null
    private val SCENE = "SleepCalendar"

    /**
     * Lazy, so the first access in onCreate inflates the layout, and onCreateView later returns
     * that same already configured view as root.
     */
    private val binding by lazy { FragmentReportCalendarBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity rather than this fragment, so a selection made here is seen by other
     * users of the same activity's ReportViewModel.
     */
    private val reportViewModel by lazy { ViewModelProvider(requireActivity()).get(ReportViewModel::class.java) }
    /**
     * Replaced as a whole by initialVisibleDate; the day binder and selectDate both look up the
     * first entry whose date matches.
     */
    private var sleepDataList: List<Sleeps?> = ArrayList()
    private var visibleDate: MutableList<LocalDate> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onResume() {
        super.onResume()
        // The window is 92% of the screen width, pinned to the top and pushed down by 15% of the
        // screen height; on a 1080 by 2400 pixel screen that gives a width of 993 and a y offset
        // of 360.
        val params = dialog?.window
        params?.run {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = (displayMetrics.widthPixels * 0.92).toInt()
            val dpHeight = displayMetrics.heightPixels
            val screenHeight = (dpHeight * 0.15).toInt()
            setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.TOP)
            val layoutParams: WindowManager.LayoutParams = params.attributes
            layoutParams.x = 0
            layoutParams.y = screenHeight
            attributes = layoutParams
            // Transparent, so only the inflated layout draws and the default dialog background
            // does not show around it.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCalendarMonth()
        setClickListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindMonth()
        bindDate()

        // lifecycleScope cancels the load if the fragment is destroyed before getVisibleDates
        // returns.
        lifecycleScope.launch {
            initialVisibleDate()
        }
    }

    private fun setCalendarMonth() {
        val daysOfWeek = daysOfWeekFromLocale()
        val currentSleep = reportViewModel.selectedSleep.value
        // Centres on the month of the selected sleep, or today's month if there is none; the range
        // then covers 20 months before and 10 after, 31 months in all.
        val currentMonth = YearMonth.from(currentSleep?.convertedDate ?: LocalDate.now())
        val firstMonth = currentMonth.minusMonths(20)
        val lastMonth = currentMonth.plusMonths(10)

        binding.calendarView.apply {
            // The first entry of the locale's week order becomes the calendar's first day of the
            // week.
            setup(firstMonth, lastMonth, daysOfWeek.first())
            scrollToMonth(currentMonth)
        }

        // Keeps the title text in step with whichever month the calendar has scrolled to,
        // including scrolls made by the month buttons.
        binding.calendarView.monthScrollListener = {
            Log.d("mainTag", "let's scroll")
            binding.txtMonth.text = BasicModule.formatDateOfCalendar(it)
        }
    }

    /**
     * sleepDataList is assigned before any notifyDateChanged call, so each rebind triggered here
     * already finds its record; records that are null or have no date are skipped.
     */
    private suspend fun initialVisibleDate() {
        sleepDataList = reportViewModel.getVisibleDates()
        if (sleepDataList.isNotEmpty()) {
            for (sleepRecord in sleepDataList) {
                if (sleepRecord != null) {
                    sleepRecord.convertedDate?.let {
                        visibleDate.add(it.toLocalDate())
                        binding.calendarView.notifyDateChanged(it.toLocalDate())
                        Log.d("mainTag", "send!!! ${it.toLocalDate()}")
                    }

                }
            }
        }
    }

    private fun bindMonth() {
        binding.calendarView.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    Log.d("mainTag", "bindMonth " + data)
                    // The tag marks a header container as already set up, so later binds of the
                    // same recycled container skip this block.
                    if (container.legendLayout.tag == null) {
                        container.legendLayout.tag = data.yearMonth
                        container.legendLayout.children.map { it as TextView }
                    }
                }
            }
    }

    private fun bindDate() {
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)

            // Views are recycled, so every bind first resets the text and colour and clears the
            // background before applying a rating; the today colour is applied last so it wins
            // over the white set for an unrated record.
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data

                val textView: AppCompatTextView = container.dayBinding.dayText
                // Compares only the calendar day, so a record's time of day does not matter; with
                // two records on one day the first in the list is used.
                val targetSleep = sleepDataList.firstOrNull { it?.convertedDate?.toLocalDate() == data.date }

                textView.text = data.date.dayOfMonth.toString()
                textView.setTextColorRes(R.color.text_gray_77)

                if (data.owner == DayOwner.THIS_MONTH) {
                    textView.makeVisible()
                    textView.background = null

                    targetSleep?.let { setSleepRating(textView, it.rating) }

                } else {
                    // Days that belong to the neighbouring months are hidden rather than shown
                    // greyed.
                    container.dayBinding.dayText.makeGone()
                }

                if (data.date == LocalDate.now()) {
                    textView.setTextColorRes(R.color.sub_blue)
                }
            }

        }
    }

    inner class DayViewContainer(view: View) : ViewContainer(view) {
        /**
         * Set on every bind before the view can be tapped, so the listener always reads the day
         * currently shown.
         */
        lateinit var day: CalendarDay
        val dayBinding = CalendarDayBinding.bind(view)

        init {
            view.setOnClickListener {
                selectDate(day.date)
            }
        }
    }

    /**
     * Ratings 0 to 4 swap the day number for an icon background. A null rating restores the number
     * in white, and any other value leaves the text cleared with no background.
     */
    private fun setSleepRating(textView: TextView, rating: Int?) {
        val day = textView.text
        textView.text = null
        when (rating) {
            0 -> {
                textView.setBackgroundResource(R.drawable.ic_calendar_verybad) }
            1 -> {
                textView.setBackgroundResource(R.drawable.ic_calendar_bad)}
            2 -> {
                textView.setBackgroundResource(R.drawable.ic_calendar_soso) }
            3 -> {
                textView.setBackgroundResource(R.drawable.emtg2) }
            4 -> {
                textView.setBackgroundResource(R.drawable.emtvg2) }
            null -> {
                textView.text = day
                textView.setTextColorRes(R.color.white)
            }
        }
    }

    inner class MonthViewContainer(view: View) : ViewContainer(view) {
        val legendLayout: LinearLayout = CalendarHeaderBinding.bind(view).legendLayout.root
    }

    /**
     * Only a day with a record changes the selection, but the analytics event and the dismiss
     * happen for any tapped day.
     */
    private fun selectDate(clickDate: LocalDate) {
        val targetSleep = sleepDataList.firstOrNull { it?.convertedDate?.toLocalDate() == clickDate }

        targetSleep?.let { reportViewModel.setSelectedDate(it) }

        // The date goes to seconds and back to a year-date string, so the event property uses
        // BasicModule's formatting.
        val sendDate = BasicModule.localDateToSeconds(clickDate)
        pushEvent(BasicModule.convertSecondToYearDate(sendDate))

        dismiss()
    }

    /**
     * Both buttons move one month relative to the first visible month; if none is visible, the tap
     * does nothing.
     */
    private fun setClickListener() {
        with(binding) {
            btnPreviousMonth.setOnClickListener {
                calendarView.findFirstVisibleMonth()?.let {
                    calendarView.smoothScrollToMonth(it.yearMonth.previous)
                }
            }

            btnNextMonth.setOnClickListener {
                calendarView.findFirstVisibleMonth()?.let {
                    calendarView.smoothScrollToMonth(it.yearMonth.next)
                }
            }
        }
    }

    /**
     * The event name is the scene name plus "_Button", with the chosen date under "report_date".
     */
    private fun pushEvent(reportDate: String) {
        AmplitudeModule.pushAmplitudeEvent("${SCENE}_Button", ArrayMap<String, Any>().apply {
            put("report_date", reportDate)
        })
    }
}
