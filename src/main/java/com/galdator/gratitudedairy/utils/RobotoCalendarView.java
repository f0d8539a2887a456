package com.galdator.gratitudedairy.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Month calendar: a header with previous/next month buttons, the weekday names and a 6x7 day grid.
 * Days that have journal entries carry a dot (and are activated); markCircleImage1 rings a day and
 * markDayAsSelectedDay fills it. Every redraw (setDate, month buttons) reloads the entry days of the
 * shown month from the gratitude table.
 */
public class RobotoCalendarView extends LinearLayout {

    public interface RobotoCalendarListener {
        void onDayClick(Date daysDate);

        void onDayLongClick(Date daysDate);

        void onRightButtonClick();

        void onLeftButtonClick();
    }

    private final Calendar currentCalendar = Calendar.getInstance();
    private final TextView[] dayViews = new TextView[42];
    private final Set<Long> circleDays = new HashSet<>();
    private TextView txtMonth;
    private Long selectedDay;
    private boolean daySelected;
    private RobotoCalendarListener listener;

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView left = headerButton("<");
        txtMonth = headerButton("");
        TextView right = headerButton(">");
        header.addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(txtMonth, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        left.setOnClickListener(v -> {
            currentCalendar.add(Calendar.MONTH, -1);
            draw();
            if (listener != null) listener.onLeftButtonClick();
        });
        right.setOnClickListener(v -> {
            currentCalendar.add(Calendar.MONTH, 1);
            draw();
            if (listener != null) listener.onRightButtonClick();
        });

        LinearLayout weekRow = row(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = cell(context, weekRow);
            name.setText(names[(currentCalendar.getFirstDayOfWeek() - 1 + i) % 7 + 1]);
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout weekDays = row(context);
            for (int c = 0; c < 7; c++) {
                TextView day = cell(context, weekDays);
                day.setOnClickListener(v -> onDay((Long) v.getTag(), false));
                day.setOnLongClickListener(v -> {
                    onDay((Long) v.getTag(), true);
                    return true;
                });
                dayViews[r * 7 + c] = day;
            }
        }
        draw();
    }

    private TextView headerButton(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setTextSize(18);
        return view;
    }

    private LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(Context context, LinearLayout row) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    private void onDay(Long day, boolean longClick) {
        if (day == null) {
            return;
        }
        if (longClick) {
            if (listener != null) listener.onDayLongClick(new Date(day));
            return;
        }
        if (daySelected) {
            selectedDay = day;
            draw();
        }
        if (listener != null) listener.onDayClick(new Date(day));
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Shows the month of date and marks its entry days.
     */
    public void setDate(Date date) {
        currentCalendar.setTime(date);
        draw();
    }

    /**
     * The shown month (and the day last passed to setDate).
     */
    public Calendar getCurrentDate() {
        return currentCalendar;
    }

    /**
     * Whether a clicked day is highlighted as the selected day.
     */
    public void setDaySelected(boolean daySelected) {
        this.daySelected = daySelected;
    }

    public void markCircleImage1(long date) {
        circleDays.add(startOfDay(date));
        draw();
    }

    public void markDayAsSelectedDay(Date date, boolean selected) {
        selectedDay = selected ? startOfDay(date.getTime()) : null;
        draw();
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    private void draw() {
        txtMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentCalendar.getTime()));
        Set<Integer> entryDays = new HashSet<>();
        if (!isInEditMode()) {
            String month = new SimpleDateFormat("MM", Locale.US).format(currentCalendar.getTime());
            String year = new SimpleDateFormat("yyyy", Locale.US).format(currentCalendar.getTime());
            List<Long> dates = AppDataBase.getAppDatabase(getContext()).gratitudeDao().getDatabyDate(month, year);
            Calendar entry = Calendar.getInstance();
            for (Long date : dates) {
                entry.setTimeInMillis(date);
                entryDays.add(entry.get(Calendar.DAY_OF_MONTH));
            }
        }
        Calendar day = (Calendar) currentCalendar.clone();
        day.setTimeInMillis(startOfDay(day.getTimeInMillis()));
        day.set(Calendar.DAY_OF_MONTH, 1);
        int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        int primary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int accent = ContextCompat.getColor(getContext(), R.color.colorAccent);
        for (int i = 0; i < dayViews.length; i++) {
            TextView view = dayViews[i];
            int number = i - offset + 1;
            if (number < 1 || number > days) {
                view.setText("");
                view.setTag(null);
                view.setActivated(false);
                view.setSelected(false);
                view.setBackground(null);
                view.setCompoundDrawables(null, null, null, null);
                continue;
            }
            day.set(Calendar.DAY_OF_MONTH, number);
            long millis = day.getTimeInMillis();
            boolean selected = selectedDay != null && selectedDay == millis;
            view.setText(String.valueOf(number));
            view.setTag(millis);
            view.setSelected(selected);
            view.setTextColor(selected ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.fontcolor));
            GradientDrawable circle = null;
            if (selected || circleDays.contains(millis)) {
                circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selected ? primary : Color.TRANSPARENT);
                circle.setStroke(3, primary);
            }
            view.setBackground(circle);
            boolean hasEntry = entryDays.contains(number);
            view.setActivated(hasEntry);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(hasEntry ? accent : Color.TRANSPARENT);
            dot.setBounds(0, 0, 12, 12);
            view.setCompoundDrawables(null, null, null, dot);
        }
    }
}
