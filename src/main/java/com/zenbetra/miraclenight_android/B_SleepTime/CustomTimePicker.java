package com.zenbetra.miraclenight_android.B_SleepTime;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import android.widget.TimePicker;

/**
 * A spinner TimePicker whose minute wheel steps by an interval: getMinute() and setMinute() work
 * on the wheel index, getDisplayedMinutes() gives the clock minutes shown. The interval is 5, the
 * home screen's step (HomeActivity.INTERVAL_MIN), or the number in the view's android:tag, e.g.
 * "15" for the sleep time sheet.
 */
public class CustomTimePicker extends TimePicker {

  private int interval = 5;

  public CustomTimePicker(Context context) {
    super(context);
    setInterval();
  }

  public CustomTimePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInterval();
  }

  public CustomTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setInterval();
  }

  private void setInterval() {
    Object tag = getTag();
    if (tag != null && tag.toString().matches("\\d+")) {
      interval = Integer.parseInt(tag.toString());
    }
    // Only the spinner mode (android:timePickerMode="spinner") has a minute wheel.
    NumberPicker minutePicker = findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
    if (minutePicker == null) {
      return;
    }
    String[] values = new String[60 / interval];
    for (int i = 0; i < values.length; i++) {
      values[i] = String.format("%02d", i * interval);
    }
    // The old labels must go before the range shrinks, and the new ones come after it.
    minutePicker.setDisplayedValues(null);
    minutePicker.setMinValue(0);
    minutePicker.setMaxValue(values.length - 1);
    minutePicker.setDisplayedValues(values);
  }

  /** The minutes shown on the wheel: the wheel index times the interval, e.g. index 3 gives 15. */
  public int getDisplayedMinutes() {
    return getMinute() * interval;
  }
}
