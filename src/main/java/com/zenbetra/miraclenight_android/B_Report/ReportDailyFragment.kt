/*
 * Shows one night's sleep report: the date, rating, sleep times, pre-sleep states, the sounds
 * used, the comment and a tip. When the fragment is created it asks the shared ReportViewModel for
 * its visible records. It shows the newest record and keeps the next two for tip selection. If
 * there are no records, it swaps itself out for ReportNoneFragment. After that, any change to the
 * view model's selectedSleep redraws the detail views. The rating dialog and the tip generator
 * write their changes back through reportViewModel.updateSleep.
 */
package com.zenbetra.miraclenight_android.B_Report

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.C_Sleep.Sleeps
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.P_Dialog.SleepRateDialog
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentDailyReportBinding

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.launch

/**
 * 일간 리포트 화면을 담당하는 Fragment
 * - 최근 수면 기록과 코멘트, 평점, 해결책 등을 보여줌
 */
class ReportDailyFragment : Fragment() {

    //binding
    private val binding: FragmentDailyReportBinding by lazy {
        // Inflated on first access rather than in onCreateView. This lets setDefaultView fill the
        // layout during onCreate, before the view is returned. The same binding object lives as
        // long as the fragment.
        FragmentDailyReportBinding.inflate(layoutInflater)
    }

    //viewModel, context, sleepData
    private val reportViewModel: ReportViewModel by lazy {
        // Scoped to the host activity, so every component that gets ReportViewModel from the same
        // activity shares selectedSleep with this fragment.
        ViewModelProvider(requireActivity()).get(ReportViewModel::class.java)
    }

    /**
     * Assigned in onAttach. getMyString and every color lookup depend on it, so none of them may
     * run before attachment.
     */
    private lateinit var mContext: Context
    private var sleepData: MutableList<Sleeps> = mutableListOf()
    /**
     * The second- and third-newest records from setRecentDate. createTip reads their
     * selectedStatus when choosing a tip. They stay null when fewer records exist.
     */
    private var previousSleepData: Sleeps? = null
    private var prepreviousSleepData: Sleeps? = null

    /**
     * Used as the analytics event name for the initial report view and as the prefix for button
     * events.
     */
    private val SCENE: String = "SleepReportDaily"

    //리포트에 뜨는 선택사항 영->한
    private val statusList: ArrayMap<String, String> by lazy {
        // Maps the English status keys stored on a record to Korean labels. processStatusList uses
        // it only when the device language is Korean. A key that is missing here yields null, and
        // that item is dropped from the joined text.
        ArrayMap<String, String>().apply {
            put("stressed",         "스트레스")
            put("depressed",        "우울")
            put("anxious",          "불안")
            put("tired",            "피곤")
            put("relaxed",          "편안")
            put("excited",          "각성")
            put("nervous",          "긴장")
            put("sad",              "슬픔")

            put("coffee",           "커피")
            put("nicotine",         "니코틴")
            put("alcohol",          "알코올")
            put("late meal",        "야식")
            put("workout",          "운동")
            put("nap",              "낮잠")
            put("stretching",       "스트레칭")
            put("shower",           "샤워")
            put("study",            "공부")
            put("phone",            "핸드폰")
            put("read",             "독서")
            put("TV",               "TV")

            put("headache",         "두통")
            put("period",           "생리")
            put("sleeping pills",   "수면제")
            put("cold",             "감기")
            put("exam",             "시험")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, which forces the lazy binding to inflate early. The category icons and
        // titles are static, so they are set once per fragment instance.
        setDefaultView()
        // Starts the data load in onCreate rather than onViewCreated, so it runs once per fragment
        // instance and not on every view recreation.
        setRecentDate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as HomeActivity).showUpNaviBar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObserver()
        setClickListeners()
    }

    //달력에서 날짜 변경 시
    private fun setObserver() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Null selections
        // are ignored and leave the last report on screen.
        reportViewModel.selectedSleep.observe(viewLifecycleOwner) { sleeps ->
            if (sleeps != null) setReportDetailView(sleeps)
        }
    }

    private fun setRecentDate() {
        lifecycleScope.launch {

            // The records come back newest first; index 0 is treated as the most recent night.
            sleepData = reportViewModel.getVisibleDates().toMutableList()

            //데이터 없을 때
            if (sleepData.isEmpty()) setNoDataView()

            else {
                //선언
                val tempData = when (sleepData.size) {
                    // Three records fill all slots. More than three falls to else and also takes
                    // only the first three. For example, five records give [0],[1],[2], and one
                    // record gives (first, null, null). The size-0 case never reaches here because
                    // the isEmpty check above handles it.
                    3 -> Triple(sleepData[0], sleepData[1], sleepData[2])
                    2 -> Triple(sleepData[0], sleepData[1], null)
                    1 -> Triple(sleepData[0], null, null)
                    else -> Triple(sleepData[0], sleepData[1], sleepData[2])
                }

                val (recentSleepData, secondRecentSleepData, thirdRecentSleepData) = tempData

                // These are stored before setReportDetailView runs below, because setTipsView may
                // call createTip, which reads them.
                previousSleepData = secondRecentSleepData
                prepreviousSleepData = thirdRecentSleepData

                //최근 범위 데이터가 있을 경우
                recentSleepData?.let { sleep ->

                    //선택한 날짜 저장, Fragment 첨 생성이면서 선택한 날짜가 있을 때
                    reportViewModel.setSelectedDate(sleep)

                    //뷰 설정
                    setReportDetailView(sleep)
                }

                //push
                val params = ArrayMap<String, Any>().apply {
                    // When the newest record has no convertedDate, LocalDateTime.MIN is converted
                    // instead, so the event is still sent.
                    val date = recentSleepData?.convertedDate ?: LocalDateTime.MIN
                    put("report_date", BasicModule.convertSecondToYearDate(BasicModule.localDateTimeToSeconds(date)))
                }
                AmplitudeModule.pushAmplitudeEvent(SCENE, params)
            }
        }
    }

    //각 기본 아이콘 및 카테고리 텍스트 설정
    private fun setDefaultView() {
        // Icon glyphs for the three pre-sleep status rows; the strings are kept exactly as
        // written.
        binding.beforeFeel.imgCategory.text  =  "\uDBC2\uDD67"
        binding.beforeAction.imgCategory.text = "\uDBC1\uDC33"
        binding.beforeOther.imgCategory.text   = "\uDBC1\uDEED"

        binding.solutionMonaural.imgCategory.text       = "\uDBC1\uDE6B"
        binding.solutionAsmr.imgCategory.text           = "\uDBC2\uDEC0"
        binding.solutionMeditation.imgCategory.text     = "\uDBC4\uDD48"

        binding.beforeFeel.txtCategory.text    = getMyString(R.string.report_sleep_status_feel)
        binding.beforeAction.txtCategory.text  = getMyString(R.string.report_sleep_status_act)
        binding.beforeOther.txtCategory.text   = getMyString(R.string.report_sleep_status_other)

        binding.solutionMonaural.txtCategory.text       = getMyString(R.string.report_sleep_sound_mon)
        binding.solutionAsmr.txtCategory.text           = getMyString(R.string.report_sleep_sound_asmr)
        binding.solutionMeditation.txtCategory.text     = getMyString(R.string.report_sleep_sound_meditation)
    }

    /** 각 세부 리포트 뷰 */
    private fun setReportDetailView(sleepData: Sleeps) {
        // With no convertedDate, the date text is cleared rather than left showing the previous
        // selection.
        sleepData.convertedDate?.toLocalDate()?.let {
            setDateView(it)
        } ?: run {
            binding.txtDate.text = ""
        }

        // Each section below reads the same record independently. setSolutionView and setTipsView
        // start their own coroutines, so their text can appear after the others.
        setRateView(sleepData)

        setSleptTimeView(sleepData)

        setStatusView(sleepData)

        setSolutionView(sleepData)

        setCommentView(sleepData)

        setTipsView(sleepData)
    }

    //날짜
     private fun setDateView(date: LocalDate) {
        // In English the pattern always writes "th", and the replaces then fix the suffix. "March
        // 21th" becomes "March 21st", and "March 2th" becomes "March 2nd". "March 12th" matches
        // the 11–13 check and is kept, which stops "12th" from becoming "12nd".
        val processedDate = if (BasicModule.isKorean()) {
            date.format(DateTimeFormatter.ofPattern("yyyy'년' M'월' d'일'", java.util.Locale.KOREAN))
        } else {
            date.format(DateTimeFormatter.ofPattern("MMMM d'th', yyyy", java.util.Locale.ENGLISH))
                .let {
                    if (it.contains("11th") || it.contains("12th") || it.contains("13th")) it
                    else it.replace("1th", "1st").replace("2th", "2nd").replace("3th", "3rd")
                }
        }
        binding.txtDate.text = processedDate
    }

    //만족도
    private fun setRateView(sleepData: Sleeps) {
        val imgRes: Int
        val txtRes: Int
        val colorRes: Int

        // Ratings 0–4 map from worst to best, and only 3 and 4 use the blue text color. Null means
        // unrated. Any other value hits else and returns early, leaving the previous icon and text
        // unchanged.
        when (sleepData.rating) {
            0 -> {
                imgRes = R.drawable.ic_report_vb
                txtRes = R.string.archive_rate_vb
                colorRes = R.color.text_gray_102
            }
            1 -> {
                imgRes = R.drawable.ic_report_b
                txtRes = R.string.archive_rate_b
                colorRes = R.color.text_gray_102
            }
            2 -> {
                imgRes = R.drawable.ic_report_s
                txtRes = R.string.archive_rate_s
                colorRes = R.color.text_gray_102
            }
            3 -> {
                imgRes = R.drawable.ic_report_g
                txtRes = R.string.archive_rate_g
                colorRes = R.color.sub_blue
            }
            4 -> {
                imgRes = R.drawable.ic_report_vg
                txtRes = R.string.archive_rate_vg
                colorRes = R.color.sub_blue
            }
            null -> {
                imgRes = R.drawable.ic_report_none
                txtRes = R.string.report_no_rate
                colorRes = R.color.text_gray_102
            }
            else -> return
        }

        binding.imgSleepSatisfaction.setImageResource(imgRes)
        binding.txtSleepSatifcation.setTextColor(ContextCompat.getColor(mContext, colorRes))
        binding.txtSleepSatifcation.text = getMyString(txtRes)
    }

    //수면시간
    private fun setSleptTimeView(sleepData: Sleeps) {
        Log.d("mainTag", "sleepdata $sleepData")
        val sleepStart = sleepData.startedAt
        // When endedAt is missing, wakeTimeSeconds is used as the end time.
        val sleepEnd = sleepData.endedAt ?: sleepData.wakeTimeSeconds

        // Duration and cycle count need both ends; the start and end rows below are shown or
        // hidden independently of each other.
        if (sleepStart != null && sleepEnd != null) {
            //takeTimeString - 몇 시간, 분 자던지
            //sleepCycle - 몇 회 cycle로 자던지
            val takeTimeString = BasicModule.getSleptTimeText(sleepStart, sleepEnd, mContext)
            val sleepCycle = BasicModule.calculateSleepCycle(sleepStart, sleepEnd)

            binding.txtSleptTime.text = takeTimeString
            binding.txtSleepCycle.text = sleepCycle.toString()

            makeVisible(binding.txtSleptTime)
            makeVisible(binding.txtSleepCycle)
        } else {
            makeGone(binding.txtSleptTime)
            makeGone(binding.txtSleepCycle)
        }

        if (sleepStart != null) {
            binding.txtSleepStart.text = BasicModule.convertLongToTimeString(sleepStart)
            makeVisible(binding.layoutSleepStartTime)
        } else makeGone(binding.layoutSleepStartTime)

        if (sleepEnd != null) {
            binding.txtSleepEnd.text = BasicModule.convertLongToTimeString(sleepEnd)
            makeVisible(binding.layoutSleepEndTime)
        } else makeGone(binding.layoutSleepEndTime)
    }

    //수면 전 상태
    private fun setStatusView(sleepData: Sleeps) {
        // A null list counts as empty, so a record with no status fields hides the whole section
        // at the check below.
        val statusFeels = sleepData.statusFeels ?: emptyList()
        val statusActs  = sleepData.statusActs ?: emptyList()
        val statusOthers= sleepData.statusOthers ?: emptyList()

        //각 리스트를 처리해서 내용 및 visibility 설정
        processStatusList(statusFeels, binding.beforeFeel.txtContents, binding.beforeFeel.root)
        processStatusList(statusActs, binding.beforeAction.txtContents, binding.beforeAction.root)
        processStatusList(statusOthers, binding.beforeOther.txtContents, binding.beforeOther.root)

        if (statusFeels.isEmpty() && statusActs.isEmpty() && statusOthers.isEmpty())
            makeGone(binding.layoutSleepStatus)
        else makeVisible(binding.layoutSleepStatus)
    }

    //각 뷰마다 처리하여 내용 및 visibility 설정
    private fun processStatusList(list: List<String>?, targetTextView: TextView, targetView: View) {
        // In Korean, labels come from statusList. Otherwise only the first letter is uppercased,
        // so "late meal" becomes "Late meal".
        val processedList = list?.map { item ->
            if (BasicModule.isKorean()) {
                statusList[item]
            } else {
                item.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            }
        } ?: emptyList()

        // Visibility is decided before nulls are filtered out. A list whose keys are all absent
        // from statusList still shows the row, but with empty text.
        if (processedList.isNotEmpty()) {
            makeVisible(targetView)
            targetTextView.text = processedList.filterNotNull().joinToString(", ")
        } else makeGone(targetView)
    }

    /** ASMR, 명상 */
    private fun setSolutionView(sleepData: Sleeps) = lifecycleScope.launch {
        //음원
        binding.solutionMonaural.txtContents.text =
            if (sleepData.audible == true) getMyString(R.string.report_sleep_audible)
            else getMyString(R.string.report_sleep_inaudible)

        //asmr
        val asmrRepository = AppApplication.INSTANCE.sleepAsmrRepositoryImpl

        // Runs inside lifecycleScope so the repository lookup can execute in a coroutine. An empty
        // or null asmrId shows "OFF" without a lookup.
        if (sleepData.asmrId.isNullOrEmpty()) binding.solutionAsmr.txtContents.text = "OFF"
        else {
            // If no entry matches, asmrTitle is null and the ASMR text is set to null.
            val asmrTitle = asmrRepository.getAsmrByAudioId(sleepData.asmrId!!)
            val isKorean = BasicModule.isKorean()

            binding.solutionAsmr.txtContents.text =
                if (isKorean) asmrTitle?.title_ko
                else asmrTitle?.title_en
        }

        //명상
        binding.solutionMeditation.txtContents.text =
            if (sleepData.meditation.isNullOrEmpty()) "OFF"
            else "ON"
    }

    //수면 한줄 코멘트, 비어 있으면 layoutComment 표시
    private fun setCommentView(sleepData: Sleeps) {
        // The placeholder layout is shown when there is no comment and hidden when one exists.
        // This is the inverse of the comment text itself.
        if (sleepData.sleepComment.isNullOrEmpty()) {
            makeVisible(binding.layoutComment)
            binding.txtComment.text = null
        } else {
            makeGone(binding.layoutComment)
            binding.txtComment.text = sleepData.sleepComment
        }
    }

    /** 팁 */
    private fun setTipsView(sleepData: Sleeps) = lifecycleScope.launch {
        // The tip file is read again from raw resources on every call, and its language follows
        // the current locale.
        val tipTarget = loadTipsBasedOnLocale()
        Log.d("mainTag", "tipId ${sleepData.tipId}")

        // A stored tipId keeps the same tip each time the record is shown. Without one, a new tip
        // is generated and saved, so later visits take this branch.
        val tip = if (sleepData.tipId != null) {
            GenerateTipManager.getTipById(tipTarget, sleepData.tipId!!)?.tip
        } else {
            createTip(sleepData, tipTarget)
        }
        Log.d("mainTag", "tip $tip")
        binding.txtTip.text = tip
    }

    //tip만드는 함수
    private suspend fun createTip(sleepData: Sleeps, tipList:  Map<String, List<TipsByStatus>>): String? {
        // Together with the current record, these give pickOneStatus up to three nights of
        // context. They are null when setRecentDate found fewer records.
        val previousStatus = previousSleepData?.selectedStatus
        val preprevioiusStatus = prepreviousSleepData?.selectedStatus

        val takenStatus =
            GenerateTipManager.pickOneStatus(sleepData, previousStatus, preprevioiusStatus)

        val generatedTip = GenerateTipManager.getRandomTip(tipList, takenStatus)
        // Writing tipId into the in-memory record makes a redraw in this session reuse the tip
        // even before the update below completes.
        sleepData.tipId = generatedTip.id

        val updateData = hashMapOf("selectedStatus" to takenStatus,
                                   "tipId" to generatedTip.id)


        // Only the two changed fields are sent. Which record updateSleep targets is decided inside
        // ReportViewModel.
        reportViewModel.updateSleep(updateData)

        return generatedTip.tip
    }

    //언어에 따라 tip 가져옴
    private fun loadTipsBasedOnLocale(): Map<String, List<TipsByStatus>> {
        val isKorean = BasicModule.isKorean()
        return if (isKorean) GenerateTipManager.loadTips(mContext, R.raw.tips_ko)
        else GenerateTipManager.loadTips(mContext, R.raw.tips_en)
    }

    //각 뷰 클릭시 동작
    private fun setClickListeners() {
        // Both the rating area and the comment text open the same combined dialog. They differ
        // only in the analytics action they report.
        binding.layoutRate.setOnClickListener {
            pushEvent("score")
            showSleepRateDialog()
        }

        binding.txtComment.setOnClickListener {
            pushEvent("comment")
            showSleepRateDialog()
        }

        binding.btnCalendar.setOnClickListener {
            pushEvent("calendar")
            val dialog = ReportCalendarDialog()
            // The calendar dialog is shown without a tag; the report changes only if selectedSleep
            // is updated.
            dialog.show(parentFragmentManager, "")
        }
    }

    //별점 + 한줄 다이어리 다이얼로그
    private fun showSleepRateDialog() {
        // The record is read once when the dialog opens; later selection changes do not affect
        // this dialog.
        val sleepData = reportViewModel.selectedSleep.value
        val rating = sleepData?.rating
        val sleepComment = sleepData?.sleepComment
        val title = getMyString(R.string.sleepRate_title_report)

        val dialog = SleepRateDialog(mContext, rating, sleepComment, title)
        dialog.setOnDialogClickListener(object : SleepRateDialog.OnClickListener {
            override fun onCallback(dialogRating: Int?, dialogComment: String?) {
                lifecycleScope.launch {
                    val updatedDatas = hashMapOf("rating" to dialogRating,
                                                 "sleepComment" to dialogComment)

                    // The update is persisted first. Only then is the same object mutated and the
                    // rating and comment views redrawn, without waiting for a new observer
                    // emission.
                    reportViewModel.updateSleep(updatedDatas)

                    sleepData?.let {
                        it.rating = dialogRating
                        it.sleepComment = dialogComment
                        setRateView(it)
                        setCommentView(it)
                    }
                }

                // Dismissed right away, while the coroutine above may still be running.
                dialog.dismiss()
            }
        })

        dialog.show()
    }

    //데이터가 없을 경우 Fragment 없음으로 변경
    private fun setNoDataView() {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
        // Replaces whatever occupies fragment_home_middle, including this fragment. It runs from
        // the coroutine started in onCreate.
        transaction.replace(R.id.fragment_home_middle, ReportNoneFragment())
        transaction.commit()
    }

    //context string
    private fun getMyString(int: Int): String = mContext.getString(int)

    //amplitude 이벤트
    private fun pushEvent(action: String) {
        // For example, pushEvent("score") sends "SleepReportDaily_Button" with action "score".
        val eventName: String = "${SCENE}_Button"
        val params = ArrayMap<String, Any>().apply {
            put("action", action)
        }
        AmplitudeModule.pushAmplitudeEvent(eventName, params)
    }
}
