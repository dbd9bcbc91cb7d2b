/*
 * Shared helpers for text styling, time conversion, reflection-based mapping, image loading, view
 * clipping and a connectivity check, all held in one stateless object. The three text stylers
 * split a string on "//" and apply a span to the second piece. Nearly every time helper first
 * passes its input through convertToSeconds, so callers may hand in epoch seconds or epoch
 * milliseconds interchangeably. The display helpers then rebuild a Date, Calendar or java.time
 * value in the device zone before formatting. termsPolicyClickable is the only method that reaches
 * outside the object: it fires an analytics event and starts an activity when a link is tapped.
 */
package com.zenbetra.miraclenight_android.M_DataManager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.kizitonwose.calendarview.model.CalendarMonth
import com.zenbetra.miraclenight_android.B_Archive.dpToPx
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

object BasicModule {
    fun mediumText(text: String, fontType: Typeface): SpannableStringBuilder {
        // The text is read as prefix//styled//suffix, so holder[1] gets the span and holder[2] is
        // appended after it; text with no marker comes back as holder[0] alone, unstyled.
        val holder = text.split("//") // 글을 쿼리 양식에 맞추어서 작성 '//' 해야함
        var temp = SpannableStringBuilder().append(holder[0])
        if (holder.size > 1) {
            val middle = SpannableString(holder[1])
            middle.setSpan(CustomTypefaceSpan(fontType), 0, middle.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            temp = SpannableStringBuilder()
                .append(holder[0])
                .append(middle)
                .append(holder[2])
        }
        return temp
    }

    /**
     * Works the same way as mediumText, but colours the middle piece instead of changing its
     * typeface.
     */
    fun colorText(text: String, color: Int): SpannableStringBuilder {
        val holder = text.split("//") // 글을 쿼리 양식에 맞추어서 작성 '//' 해야함
        var temp = SpannableStringBuilder().append(holder[0])
        if (holder.size > 1) {
            val middle = SpannableString(holder[1])
            middle.setSpan(ForegroundColorSpan(color), 0, middle.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            temp = SpannableStringBuilder()
                .append(holder[0])
                .append(middle)
                .append(holder[2])
        }
        return temp
    }

    /**
     * Unlike colorText, there is no unmarked fallback: holder[1] and holder[2] are always read, so
     * the text must contain both markers.
     */
    fun smallText(text: String, color: Int): SpannableStringBuilder {
        val holder = text.split("//") // 글을 쿼리 양식에 맞추어서 작성 '//' 해야함
        val middle = SpannableString(holder[1])
        middle.setSpan(ForegroundColorSpan(color), 0, middle.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        val temp = SpannableStringBuilder()
            .append(holder[0])
            .append(middle)
            .append(holder[2])
        return temp
    }
    fun isKorean():Boolean
    {
        // Compares only the language part of the default locale, so any Korean locale counts
        // regardless of region.
        return Locale.getDefault().language.toString() == Locale.KOREAN.toString()
    }

    /**
     * field takes a Calendar field constant; for example getDate(Calendar.DATE, -1) returns this
     * moment shifted back one day. The shift happens only when both field and amount are given,
     * and startTime replaces "now" as the base.
     */
    fun getDate(field: Int? = null, amount: Int? = null, startTime: Long? = null): Date {
        val calendar = Calendar.getInstance()
        if (startTime != null) calendar.timeInMillis = startTime
        if (field != null && amount != null) calendar.add(field, amount)
        return calendar.time
    }


    /**
     * Nested values are converted recursively only when their class is a data class. Other
     * objects, lists included, are stored as they are.
     */
    fun <T : Any> toMap(obj: T): Map<String, Any?> {
        return obj::class.memberProperties.associate {
            it.name to (it as KProperty1<Any, *>).get(obj)?.let {
                if (it::class.isData) toMap(it)
                else it
            }
        }
    }
    /**
     * Only the first constructor is used. associateWith gives every parameter an entry, so a key
     * missing from the map passes null rather than letting the parameter's default apply.
     */
    fun <T : Any> mapToObject(map: Map<String, Any?>, clazz: KClass<T>): T {
        val constructor = clazz.constructors.first()
        val parameters = constructor.parameters
        val arguments = parameters.associateWith { map[it.name] }
        return constructor.callBy(arguments)
    }
    /**
     * path is relative to the app's files directory; getImageFromStorage below resolves it
     * identically.
     */
    fun getImageFromInternalStorage(activity: Activity, path: String?): Drawable {
        val b = BitmapFactory.decodeFile(activity.filesDir.absolutePath+"/"+path)
        return BitmapDrawable(activity.resources, b)
    }
    fun getImageFromStorage(activity: Activity, path: String?): Drawable {
        val b = BitmapFactory.decodeFile(activity.filesDir.absolutePath+"/"+path)
        return BitmapDrawable(activity.resources, b)
    }
    /**
     * Both the terms label and the policy label are located with indexOf, so only their first
     * occurrence in str becomes clickable.
     */
    fun termsPolicyClickable(mContext: Context,str : String, eventType : String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(str)

        val terms = mContext.getString(R.string.terms_conditions)
        val policy = mContext.getString(R.string.privacy_policy)

        val idx1Start = str.indexOf(terms)
        val idx1End = idx1Start + terms.length
        val idx2Start = str.indexOf(policy)
        val idx2End = idx2Start + policy.length

        Log.d("mainTag","idx1Start $idx1Start")

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The analytics event is sent before the browser intent starts, and it records the
                // label text the user tapped.
                pushTermPolicyEvent(eventType, terms)
                val url = Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.uri_term_of_use)))
                mContext.startActivity(url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, R.color.txt_login_terms)
                ds.isUnderlineText = true
            }

        }, idx1Start,idx1End,0)


        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                pushTermPolicyEvent(eventType, policy)
                val url = Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.uri_privacy_policy)))
                mContext.startActivity(url)

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, R.color.txt_login_terms)
                ds.isUnderlineText = true
            }

        }, idx2Start,idx2End,0)

        // Added last and covering the whole string, this colours the plain text as well; the
        // clickable spans set the same colour and add an underline.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.txt_login_terms))
            , 0, spannable.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    private fun pushTermPolicyEvent(eventType:String, action: String) {
        AmplitudeModule.pushAmplitudeEvent(
            eventType, kotlin.run {
                // Properties are the tapped label as "action" and the device language code as
                // "locale".
                val eventProp = ArrayMap<String, Any>()
                eventProp["action"] = action
                eventProp["locale"] = Locale.getDefault().language.toString()

                eventProp
            }
        )
    }


    // <Date start>

    fun Date.toLocalDate(): LocalDate {
            return this.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    }
    /**
     * Targets today at hour:minute, or tomorrow if that time has already passed, and adds one
     * minute to the duration. Example: at 23:30:00 with a 07:00 target, it picks 07:00 the next
     * day and returns 7h30m + 60 s = 27060 seconds.
     */
    fun calcSleepSeconds(hour: Int, minute: Int): Pair<LocalDateTime, Long> {
        val now = LocalDateTime.now()
        val then = LocalDateTime.of(now.year, now.month, now.dayOfMonth, hour, minute, 0).let {
            if (now.isAfter(it))
                it.plusDays(1L)
            else
                it
        }
        return Pair(then,Duration.between(now, then).plusMinutes(1L).seconds)
    }

    fun convertSecondToYearDate(milliseconds: Long): String {
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        return sdf.format(Timestamp(convertToSeconds(milliseconds) * 1000))
    }
    fun convertToSeconds(time: Long) : Long {
        // Any value with more than 10 decimal digits is taken as milliseconds. For example,
        // 1700000000000 (13 digits) becomes 1700000000, while a 10-digit value is returned
        // unchanged.
        return if(time.toString().length>10) time/1000 else time
    }
    /**
     * Returns hour and minute with no separator, e.g. 07:05 becomes "0705".
     */
    fun secondToTimeString(time: Long): String {
        val ldt = secondsToLocalDateTime(time)
        val hour = String.format("%02d", ldt.hour)
        val min = String.format("%02d", ldt.minute)
        return hour+min
    }


    fun secondToDate(time: Long): Date {
        val seconds = convertToSeconds(time)
        return Date(seconds * 1000)
    }
    fun milliSecondToDate(time: Long): Date {
        return Date(convertToSeconds(time) * 1000)
    }
    fun dateToSecond(date: Date): Long {
        return date.time / 1000
    }
    fun localDateTimeToSeconds(dateTime: LocalDateTime): Long {
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().epochSecond
    }
    fun localDateToSeconds(date: LocalDate): Long {
        // Unlike localDateTimeToSeconds, this uses UTC midnight, not the system zone.
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().epochSecond
    }
    /**
     * The zone offset is the one in effect at the current moment, and it is applied to every
     * input. An instant on the other side of a daylight-saving change therefore gets today's
     * offset, not its own.
     */
    fun secondsToLocalDateTime(time: Long): LocalDateTime =
        LocalDateTime.ofEpochSecond(convertToSeconds(time), 0,
            ZoneOffset.ofTotalSeconds(
                TimeZone.getTimeZone(ZoneId.systemDefault()).getOffset(System.currentTimeMillis()) / 1000))

    fun secondsToLocalDate(time: Long): LocalDate =
        Instant.ofEpochSecond(convertToSeconds(time)).atZone(ZoneOffset.ofTotalSeconds(
            TimeZone.getTimeZone(ZoneId.systemDefault()).getOffset(System.currentTimeMillis()) / 1000)).toLocalDate()

    /**
     * The time text is the 24-hour "HH:mm" form, and only the choice between the AM and PM
     * resource depends on Calendar.AM_PM.
     */
    fun convertLongToAmPm(seconds: Long, context: Context):String {
        val time = convertLongToTimeString(seconds)
        val cal = Calendar.getInstance()
        cal.timeInMillis = convertToSeconds(seconds)*1000
        val dayOfPm = cal.get(Calendar.AM_PM)

        return if (dayOfPm == Calendar.AM) {
            context.getString(R.string.time_am, time)
        } else context.getString(R.string.time_pm, time)
    }

    fun convertCalendarMonthToLocalDate(date: CalendarMonth): LocalDate = LocalDate.of(date.year, date.month, 1)

    /**
     * value is normalised to seconds first, so any sub-second part of a millisecond input is
     * dropped.
     */
    fun convertLongToLocalDateTime(value: Long, zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime =
        Instant.ofEpochMilli(convertToSeconds(value)*1000).atZone(zoneId).toLocalDateTime()

    fun convertLongToTimeString(time: Long): String {
        val netDate = Date(convertToSeconds(time)*1000)
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        return sdf.format(netDate)
    }

    /**
     * Counts whole 5400-second blocks with integer division; for example, 8 hours is 28800 s, and
     * 28800 / 5400 = 5.
     */
    fun calculateSleepCycle(start: Long, end: Long): Long {
        val startSeconds = convertToSeconds(start)
        return (convertToSeconds(end) - startSeconds) / 5400
    }

    /**
     * Example: a 27900 s span gives 7 hours and 2700 s left over, which is 45 minutes, so the
     * result is "0745".
     */
    fun getSleptTimeNum(start: Long, end: Long): String {
        val startSeconds = convertToSeconds(start)
        val diff = convertToSeconds(end) - startSeconds
        val hourDiff = diff / 3600
        val minDiff = (diff % 3600) / 60
        val hour = String.format("%02d", hourDiff)
        val min = String.format("%02d", minDiff)

        return "$hour$min"
    }

    /**
     * Hours and minutes are computed the same way as in getSleptTimeNum and then passed to a
     * formatted string resource.
     */
    fun getSleptTimeText(start: Long, end: Long, mContext: Context): String {
        val startSeconds = convertToSeconds(start)
        val diff = convertToSeconds(end) - startSeconds
        val hourDiff = diff / 3600
        val minDiff = (diff % 3600) / 60
        return mContext.getString(R.string.archive_slept_time,hourDiff,minDiff)
    }

    fun getStartToEndTimeText(start: Long, end: Long): String {
        val startTime = getHourMinute(convertToSeconds(start))
        val endTime = getHourMinute(convertToSeconds(end))
        Log.d("mainTag"," startTime $startTime")
        return "$startTime - $endTime"
    }
    /**
     * Produces "hh:mm AM/PM" in the device zone; for example 13:05 becomes "01:05 PM".
     */
    fun getHourMinute(milliseconds: Long): String {
        val currentTime = Calendar.getInstance()
        currentTime.timeInMillis = (convertToSeconds(milliseconds)*1000)
        Log.d("mainTag"," currentTime $currentTime")
        // Calendar.HOUR runs 0–11, so hour 0 is shown as 12.
        val hour12 = if (currentTime.get(Calendar.HOUR) == 0) 12 else currentTime.get(Calendar.HOUR)
        val currentHour = if (hour12 < 10) "0" + hour12
        else hour12.toString()
        val dayOfPm = if (currentTime.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM"

        val currentMinute = if (currentTime.get(Calendar.MINUTE) < 10) "0" + (currentTime.get(Calendar.MINUTE))
        else (currentTime.get(Calendar.MINUTE)).toString()
        return "$currentHour:$currentMinute $dayOfPm"
    }

    /**
     * Positive when the given time is in the future and negative when it is in the past; the
     * result is in whole seconds.
     */
    fun getDurationFromCurrent(second: Long): Long {
        val milliSecond = convertToSeconds(second) * 1000
        val ldt = LocalDateTime.now()
        val fixedDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(milliSecond), ZoneId.systemDefault())
        return Duration.between(ldt, fixedDate).seconds
    }
    /**
     * The outline is recomputed from the view's current size whenever it is requested, with the
     * radius converted from dp to px on each call.
     */
    fun roundAll(iv: ImageView, curveRadius: Int, mContext: Context): ImageView {
        iv.outlineProvider = object : ViewOutlineProvider() {
            // 원하는 모양 그리기
            override fun getOutline(view: View?, outline: Outline?) {
                if (outline != null) {
                    outline.setRoundRect(
                        0,
                        0,
                        view!!.width,
                        view.height,
                        curveRadius.dpToPx(mContext).toFloat(), // dp 값을 px 로 변환
                    )
                }
            }
        }
        // Without clipToOutline the outline only affects shadows and the image corners stay
        // square.
        iv.clipToOutline = true
        return iv
    }

    fun daysBetween(day1: LocalDate, day2: LocalDate): Long {
        // Positive when day2 is after day1.
        return ChronoUnit.DAYS.between(day1, day2)
    }

    /**
     * Times before 06:00 count toward the previous day; for example 03:00 maps to the prior date,
     * while 06:00 keeps its own date.
     */
    fun dateToNight(date: Date): LocalDate {
        val cal = Calendar.getInstance()
        cal.time = date
        val hour = cal[Calendar.HOUR_OF_DAY]

        if (hour < 6) {
            cal.add(Calendar.DATE, -1)
        }
        return cal.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    }
    fun checkForInternet(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only Wi-Fi and cellular transports return true; a network carried over any other
        // transport gives false.
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }
    // <Date end>
    fun formatDateOfCalendar(date: CalendarMonth): String {
        val newDate =  convertCalendarMonthToLocalDate(date)
        // Korean devices get a year-then-month pattern; every other language gets the English
        // "MMMM yyyy" form.
        return if(isKorean())
            newDate.format(DateTimeFormatter.ofPattern("yyyy'년' M'월'", Locale.KOREAN))
        else
            newDate.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))
    }

}
