/*
 * Renders a date picker: a coloured header with a title, the selected year and the selected date,
 * a month bar with previous and next arrows, and a 6×7 grid of day buttons that can be swapped for
 * a 4×4 grid of years. Three Calendar fields hold the state: actualCalendar is the current moment,
 * selectedCalendar is the chosen day and shownCalendar is the month on display, which
 * setUpCalendar walks day by day while it fills a fresh grid. Arrow clicks and horizontal flings
 * call ChangeMonth or ChangeYear, which move shownCalendar or the year range and rebuild the grid,
 * sliding the old grid out and the new one in while the animating flag blocks further navigation.
 * Tapping the header year enters year mode, and picking a year returns to month mode at January of
 * that year. Callers read the choice through the getters and set it through setSelectedDate.
 */
package com.torbelor.tsmviews.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torbelor.tsmviews.R;
import com.torbelor.tsmviews.typefaces.RobotoTypefaceUtils;
import com.torbelor.tsmviews.typefaces.TypefaceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomCalendarView extends LinearLayout {

    //region Constants

    private static final int CALENDAR_MAX_ROWS = 6;
    /**
     * Together with the row count, 6 × 7 = 42 cells is the fixed size setUpCalendar pads every
     * month to; a 31-day month starting on a Saturday needs 6 leading blanks plus 31 days = 37
     * cells, still under 42.
     */
    private static final int CALENDAR_MAX_COLS = 7;
    /**
     * The year grid shows 4 × 4 = 16 years per page, and ChangeYear and the header year listener
     * derive page bounds from this product.
     */
    private static final int YEAR_PICKER_MAX_ROWS = 4;
    private static final int YEAR_PICKER_MAX_COLS = 4;

    //endregion

    //region Enums

    private enum AnimationDirection {
        /**
         * Names the direction the content moves, not the arrow: RIGHT (swipe right or the previous
         * arrow) steps back one month or one page of years, and LEFT steps forward.
         */
        RIGHT, LEFT,
    }

    //endregion

    //region Properties

    private LinearLayout llCustomCalendarViewHeader;
    /**
     * Holds the visible grid at child index 0; during a transition the incoming grid is added as
     * child 1, and the old one is removed when its slide-out finishes.
     */
    private RelativeLayout llCustomCalendarViewCalendar;

    private CustomTextView tvCustomCalendarViewTitle;
    private CustomTextView tvCustomCalendarViewMonthPickerMonth;
    /**
     * The day button currently drawn as selected; SelectDay and setSelectedDate reset its look
     * before another button takes its place.
     */
    private CustomButton tvSelectedDate;

    private CustomTextView tvCustomCalendarViewDate;
    private CustomTextView tvCustomCalendarViewYear;

    private ImageView ivCustomCalendarViewMonthPickerPrev;
    private ImageView ivCustomCalendarViewMonthPickerNext;

    /**
     * The grid most recently built by setUpCalendar or setUpYearPicker; when it is non-null, the
     * next build treats it as the grid to replace and animates away from it.
     */
    private GridLayout glCalendar;
    private GridLayout glCalendarDaysHeader;

    /**
     * The moment the view was created, used to tint today's day button and the current year;
     * nothing in this class changes it.
     */
    private Calendar actualCalendar;
    /**
     * The chosen date, set by SelectDay and setSelectedDate and read by the header and the
     * getters.
     */
    private Calendar selectedCalendar;
    /**
     * The month on display. setUpCalendar moves it to day 1 and then forward to the month's last
     * day, so between builds it sits on the last day of the shown month.
     */
    private Calendar shownCalendar;

    /**
     * One listener shared by every day and year button; it remembers the last touched view, so a
     * tap can be resolved to that button.
     */
    private OnSwipeTouchListener mOnSwipeTouchListener;

    private SimpleDateFormat sdfDateFormat;
    /**
     * Formats day, month and year only, so two Calendars compare equal by day whatever their time
     * of day.
     */
    private SimpleDateFormat sdfCompareDates;
    private SimpleDateFormat sdfMonthPickerFormat;

    /**
     * Set when an outgoing slide starts and cleared when the incoming slide ends; ChangeMonth,
     * ChangeYear and onFling ignore input while it is true.
     */
    private boolean animating = false;
    /**
     * Chooses whether swipes and taps act on months and days or on year pages and years.
     */
    private boolean isYearMode = false;

    /**
     * Inclusive bounds of the year page; the header year listener and ChangeYear always set them
     * 16 years apart end to end.
     */
    private int minShownYear;
    private int maxShownYear;
    private int arrowTint;
    private int arrowLeftSrc;
    private int arrowRightSrc;
    private int headerBackgroundColor;
    private int headerTextColor;
    private int fontValue;
    /**
     * Kept beside headerBackgroundColor because -1 is both the "unset" default and the packed
     * value of opaque white, so the flag tells an explicit white apart from no value.
     */
    private boolean headerBackgroundColorSet;
    /**
     * Plays the same role for arrowTint that headerBackgroundColorSet plays for the header colour.
     */
    private boolean arrowTintSet;

    private String headerDateFormat;
    private String title;

    private Context mContext;
    private TypefaceUtils mTypefaceUtils;

    //endregion

    //region Constructors

    public CustomCalendarView(Context context) {
        super(context);
        initComponent(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent(context, attrs);
    }

    public CustomCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initComponent(context, attrs);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21.
     */
    @TargetApi(21)
    public CustomCalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initComponent(context, attrs);
    }

    //endregion

    //region Initialization

    private void initComponent(Context mContext, AttributeSet attrs) {
        // Inflation comes first so that the findViewById calls below can find the layout's
        // children; mContext is stored because every later step reads it.
        inflate(mContext, R.layout.custom_calendar_view, this);
        this.mContext = mContext;
        mOnSwipeTouchListener = new OnSwipeTouchListener();
        // All three Calendars start at the current moment, so the first build shows this month and
        // selects today.
        actualCalendar = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();
        shownCalendar = Calendar.getInstance();
        sdfCompareDates = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        llCustomCalendarViewHeader = findViewById(R.id.llCustomCalendarViewHeader);
        llCustomCalendarViewCalendar = findViewById(R.id.llCustomCalendarViewCalendar);

        tvCustomCalendarViewTitle = findViewById(R.id.tvCustomCalendarViewTitle);
        tvCustomCalendarViewYear = findViewById(R.id.tvCustomCalendarViewYear);
        tvCustomCalendarViewDate = findViewById(R.id.tvCustomCalendarViewDate);
        ivCustomCalendarViewMonthPickerPrev = findViewById(R.id.ivCustomCalendarViewMonthPickerPrev);
        ivCustomCalendarViewMonthPickerNext = findViewById(R.id.ivCustomCalendarViewMonthPickerNext);
        tvCustomCalendarViewMonthPickerMonth = findViewById(R.id.tvCustomCalendarViewMonthPickerMonth);
        glCalendarDaysHeader = findViewById(R.id.glCustomCalendarViewCalendarDays);

        // Attributes must be read before initHeader and initMonthPicker, which turn the raw values
        // and their -1 markers into colours, fonts and formats.
        getCustomCalendarViewAttributes(attrs);
        getCustomViewAttributes(attrs);

        initHeader();
        setUpHeader();
        initMonthPicker();
        setUpMonthPicker();
        // glCalendar is still null here, so the first grid is added without any animation.
        setUpCalendar(null);
    }

    private void getCustomCalendarViewAttributes(AttributeSet attrs) {
        // In the layout editor no attributes are read; the fields keep their Java defaults, and
        // initHeader falls back to the default date pattern.
        if (!isInEditMode()) {
            TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.custom_calendar_view);
            if (mTypedArray != null) {
                if (mTypedArray.hasValue(R.styleable.custom_calendar_view_calendar_title)) {
                    title = mTypedArray.getString(R.styleable.custom_calendar_view_calendar_title);
                } else {
                    title = mContext.getString(R.string.tv_customcalendarview_title_text);
                }
                if (mTypedArray.hasValue(R.styleable.custom_calendar_view_header_date_format)) {
                    headerDateFormat = mTypedArray.getString(R.styleable.custom_calendar_view_header_date_format);
                } else {
                    headerDateFormat = "EEE dd MMMM";
                }
                // -1 marks "not set" unless the attribute itself is present; initHeader and
                // initMonthPicker replace it with defaults.
                headerBackgroundColor = mTypedArray.getColor(R.styleable.custom_calendar_view_header_background_color, -1);
                headerBackgroundColorSet = mTypedArray.hasValue(R.styleable.custom_calendar_view_header_background_color);
                headerTextColor = mTypedArray.getColor(R.styleable.custom_calendar_view_header_text_color, -1);
                // Falls back to the library's own arrow drawables when no source is given.
                arrowLeftSrc = mTypedArray.getResourceId(R.styleable.custom_calendar_view_month_picker_arrow_left_src, R.drawable.ic_anterior);
                arrowRightSrc = mTypedArray.getResourceId(R.styleable.custom_calendar_view_month_picker_arrow_right_src, R.drawable.ic_siguiente);
                arrowTint = mTypedArray.getColor(R.styleable.custom_calendar_view_month_picker_arrow_tint, -1);
                arrowTintSet = mTypedArray.hasValue(R.styleable.custom_calendar_view_month_picker_arrow_tint);
                mTypedArray.recycle();
            }
        }
    }

    private void getCustomViewAttributes(AttributeSet attrs) {
        if (!isInEditMode()) {
            TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.custom_view);
            if (mTypedArray != null) {
                // The typeface attribute is an integer code that RobotoTypefaceUtils interprets;
                // regular weight is the default.
                fontValue = mTypedArray.getInt(R.styleable.custom_view_typeface, RobotoTypefaceUtils.ROBOTO_REGULAR);
                mTypedArray.recycle();
            }
        }
    }

    private TypefaceUtils getTypeFaceUtils(Context mContext) {
        // Created once and reused for all three header labels.
        if (mTypefaceUtils == null) {
            mTypefaceUtils = RobotoTypefaceUtils.newInstance(mContext);
        }
        return mTypefaceUtils;
    }

    private void initHeader() {
        // A null pattern, as in edit mode, and an empty attribute value both fall back to the
        // default pattern.
        if (headerDateFormat == null || headerDateFormat.isEmpty()) {
            sdfDateFormat = new SimpleDateFormat("EEE dd MMMM", Locale.getDefault());
        } else {
            sdfDateFormat = new SimpleDateFormat(headerDateFormat, Locale.getDefault());
        }
        // Only when no background attribute was given does the colour come from the host app's
        // colorAccent, looked up by name. getIdentifier returns 0 when the app defines none, and
        // an accent that resolves to 0 is treated the same way; both cases end at the library's
        // selected colour.
        if (headerBackgroundColor == -1 && !headerBackgroundColorSet) {
            int accentColorId = mContext.getResources().getIdentifier("colorAccent", "color", mContext.getPackageName());
            headerBackgroundColor = accentColorId != 0 ? ContextCompat.getColor(mContext, accentColorId) : 0;
            if (headerBackgroundColor == 0) {
                headerBackgroundColor = ContextCompat.getColor(mContext, R.color.custom_calendar_view_selected_color);
            }
        }
        llCustomCalendarViewHeader.setBackgroundColor(headerBackgroundColor);
        // No flag is needed here: an explicit white reads as -1 and ends up white anyway.
        if (headerTextColor == -1) {
            headerTextColor = ContextCompat.getColor(mContext, android.R.color.white);
        }
        tvCustomCalendarViewTitle.setTextColor(headerTextColor);
        tvCustomCalendarViewYear.setTextColor(headerTextColor);
        tvCustomCalendarViewDate.setTextColor(headerTextColor);
        if (!isInEditMode()) {
            tvCustomCalendarViewTitle.setTypeface(getTypeFaceUtils(mContext).getTypeface(fontValue));
            tvCustomCalendarViewYear.setTypeface(getTypeFaceUtils(mContext).getTypeface(fontValue));
            tvCustomCalendarViewDate.setTypeface(getTypeFaceUtils(mContext).getTypeface(fontValue));
        }
        // Tapping the header year is the only way into year mode.
        tvCustomCalendarViewYear.setOnClickListener(tvCustomCalendarViewHeaderYearClickListener);
    }

    private void setUpHeader() throws NullPointerException {
        // Reads only title and selectedCalendar, so every path that changes either one calls this
        // afterwards to refresh the labels.
        tvCustomCalendarViewTitle.setText(title);
        tvCustomCalendarViewYear.setText(String.valueOf(selectedCalendar.get(Calendar.YEAR)));
        if (sdfDateFormat != null) {
            tvCustomCalendarViewDate.setText(sdfDateFormat.format(selectedCalendar.getTime()));
        }
    }

    private void initMonthPicker() {
        sdfMonthPickerFormat = new SimpleDateFormat("MMMM, yyyy", Locale.getDefault());

        // Arrow clicks go to the month listeners; initYearRangePicker rebinds the same two arrows
        // to the year listeners, and SelectYear calls this method again to restore them.
        ivCustomCalendarViewMonthPickerPrev.setOnClickListener(ivCustomCalendarViewMonthPickerPrevClickListener);
        ivCustomCalendarViewMonthPickerNext.setOnClickListener(ivCustomCalendarViewMonthPickerNextClickListener);

        if (arrowTint != -1 || arrowTintSet) {
            Drawable arrowLeftDrawable = ContextCompat.getDrawable(mContext, arrowLeftSrc);
            if (arrowLeftDrawable != null) {
                arrowLeftDrawable.setColorFilter(arrowTint, PorterDuff.Mode.SRC_IN);
            }
            Drawable arrowRightDrawable = ContextCompat.getDrawable(mContext, arrowRightSrc);
            if (arrowRightDrawable != null) {
                arrowRightDrawable.setColorFilter(arrowTint, PorterDuff.Mode.SRC_IN);
            }
        }

        ivCustomCalendarViewMonthPickerPrev.setImageResource(arrowLeftSrc);
        ivCustomCalendarViewMonthPickerNext.setImageResource(arrowRightSrc);
        // The tint is set on the ImageViews as a colour filter, so it covers whatever
        // setImageResource just loaded.
        if (arrowTint != -1 || arrowTintSet) {
            ivCustomCalendarViewMonthPickerPrev.setColorFilter(arrowTint, PorterDuff.Mode.SRC_IN);
            ivCustomCalendarViewMonthPickerNext.setColorFilter(arrowTint, PorterDuff.Mode.SRC_IN);
        }
    }

    private void initYearRangePicker() {
        // Replaces the month listeners on the same arrows, so the arrows page through years until
        // SelectYear reinstalls the month listeners.
        ivCustomCalendarViewMonthPickerPrev.setOnClickListener(ivCustomCalendarViewYearRangePickerPrevClickListener);
        ivCustomCalendarViewMonthPickerNext.setOnClickListener(ivCustomCalendarViewYearRangePickerNextClickListener);

        if (arrowTint != -1) {
            Drawable arrowLeftDrawable = ContextCompat.getDrawable(mContext, arrowLeftSrc);
            if (arrowLeftDrawable != null) {
                arrowLeftDrawable.setColorFilter(arrowTint, PorterDuff.Mode.SRC_IN);
            }
            Drawable arrowRightDrawable = ContextCompat.getDrawable(mContext, arrowRightSrc);
            if (arrowRightDrawable != null) {
                arrowRightDrawable.setColorFilter(arrowTint, PorterDuff.Mode.SRC_IN);
            }
        }

        ivCustomCalendarViewMonthPickerPrev.setImageResource(arrowLeftSrc);
        ivCustomCalendarViewMonthPickerNext.setImageResource(arrowRightSrc);
    }

    private void setUpMonthPicker() {
        // The bar shows the month and year of shownCalendar in the default locale, as a full month
        // name followed by the year.
        tvCustomCalendarViewMonthPickerMonth.setText(sdfMonthPickerFormat.format(shownCalendar.getTime()));
    }

    private void setUpYearRangePicker() {
        // For a page from Y−15 to Y the bar shows both bounds joined by a dash.
        tvCustomCalendarViewMonthPickerMonth.setText(minShownYear + " - " + maxShownYear);
    }

    private void setUpCalendar(AnimationDirection mDirection) {
        // Inflated without attaching, so its layout params can be adjusted before it is added to
        // the container.
        final GridLayout glCustomCalendarViewCalendar = (GridLayout) LayoutInflater.from(mContext).inflate(R.layout.custom_calendar_view_calendar, llCustomCalendarViewCalendar, false);

        if (glCalendar != null) {
            // The new grid has not been measured yet, so its width is copied from the weekday
            // header row before it is added.
            glCustomCalendarViewCalendar.getLayoutParams().width = glCalendarDaysHeader.getWidth();
        }

        // Starting from day 1 makes DAY_OF_WEEK give the column of the first day: 1 is Sunday, so
        // a month starting on Wednesday (4) gets three blank cells before day 1.
        shownCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int firstWeekDay = shownCalendar.get(Calendar.DAY_OF_WEEK);
        int maxMonthDay = shownCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int i = 1; i < firstWeekDay; i++) {
            if (!isInEditMode()) {
                View vCustomCalendarViewCalendarDayItem = LayoutInflater.from(mContext).inflate(R.layout.custom_calendar_view_calendar_day_item, glCustomCalendarViewCalendar, false);
                glCustomCalendarViewCalendar.addView(vCustomCalendarViewCalendarDayItem);
            }
        }

        for (int i = 1; i <= maxMonthDay; i++) {
            CustomButton btCustomCalendarViewCalendarDayItem = null;
            if (!isInEditMode())
                btCustomCalendarViewCalendarDayItem = (CustomButton) LayoutInflater.from(mContext).inflate(R.layout.custom_calendar_view_calendar_day_item, glCustomCalendarViewCalendar, false);
            // Outside the editor each day is a button whose text and tag are the day number;
            // SelectDay and setSelectedDate read the tag back.
            if (btCustomCalendarViewCalendarDayItem != null) {
                btCustomCalendarViewCalendarDayItem.setText(String.valueOf(i));
                btCustomCalendarViewCalendarDayItem.setTag(i);
                // Touches go to the shared swipe listener, which consumes the down event, so user
                // taps reach SelectDay through onSingleTapUp; the click listener serves
                // performClick calls made from code.
                btCustomCalendarViewCalendarDayItem.setOnTouchListener(mOnSwipeTouchListener);
                btCustomCalendarViewCalendarDayItem.setOnClickListener(tvCustomCalendarViewCalendarDayClickListener);
                // shownCalendar is on day i at this point, so comparing it with today as
                // day-month-year picks out today's button for the selected colour.
                if (sdfCompareDates.format(actualCalendar.getTime()).equals(sdfCompareDates.format(shownCalendar.getTime()))) {
                    btCustomCalendarViewCalendarDayItem.setTextColor(ContextCompat.getColor(mContext, R.color.custom_calendar_view_selected_color));
                }
                if (sdfCompareDates.format(selectedCalendar.getTime()).equals(sdfCompareDates.format(shownCalendar.getTime()))) {
                    // Clicking the button of the selected date runs SelectDay, which records it as
                    // tvSelectedDate and redraws the header; when the shown month does not contain
                    // the selection, no button is clicked.
                    btCustomCalendarViewCalendarDayItem.performClick();
                }
                glCustomCalendarViewCalendar.addView(btCustomCalendarViewCalendarDayItem);
            }
            // Advancing stops at the last day so shownCalendar never rolls into the next month;
            // the build ends on that last day, for example day 30 of a 30-day month.
            if (shownCalendar.get(Calendar.DAY_OF_MONTH) < maxMonthDay) {
                shownCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        // Trailing blanks fill the grid to 42 cells: a 30-day month starting on Wednesday has 3 +
        // 30 = 33 cells, so this loop runs from 34 to 42 and adds 9 more.
        for (int i = maxMonthDay + firstWeekDay; i <= CALENDAR_MAX_ROWS * CALENDAR_MAX_COLS; i++) {
            if (!isInEditMode()) {
                View vCustomCalendarViewCalendarDayItem = LayoutInflater.from(mContext).inflate(R.layout.custom_calendar_view_calendar_day_item, glCustomCalendarViewCalendar, false);
                glCustomCalendarViewCalendar.addView(vCustomCalendarViewCalendarDayItem);
            }
        }

        if (glCalendar != null) {

            // For LEFT (next) the new grid is placed to the right of the old one by id, and for
            // RIGHT (previous) to its left; a null direction adds no rule.
            if (mDirection == AnimationDirection.LEFT) {
                ((RelativeLayout.LayoutParams) glCustomCalendarViewCalendar.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, glCalendar.getId());
            } else if (mDirection == AnimationDirection.RIGHT) {
                ((RelativeLayout.LayoutParams) glCustomCalendarViewCalendar.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, glCalendar.getId());
            }
            llCustomCalendarViewCalendar.addView(glCustomCalendarViewCalendar);

            // This relies on the container holding only the old grid before the add, so index 0 is
            // the old grid and index 1 the new one.
            final GridLayout oldGridLayout = (GridLayout) llCustomCalendarViewCalendar.getChildAt(0);
            final GridLayout newGridLayout = (GridLayout) llCustomCalendarViewCalendar.getChildAt(1);

            // Both slides start together: the outgoing slide takes the animating lock and removes
            // the old grid at its end, and the incoming slide releases the lock.
            if (mDirection == AnimationDirection.LEFT) {
                oldGridLayout.startAnimation(getSlideLeftOutAnimation(oldGridLayout));
                newGridLayout.startAnimation(getSlideLeftInAnimation(newGridLayout));
            } else if (mDirection == AnimationDirection.RIGHT) {
                oldGridLayout.startAnimation(getSlideRightOutAnimation(oldGridLayout));
                newGridLayout.startAnimation(getSlideRightInAnimation(newGridLayout));
            }
        } else {
            llCustomCalendarViewCalendar.addView(glCustomCalendarViewCalendar);
        }
        // From here on this grid is the one the next build replaces and the one setSelectedDate
        // searches.
        glCalendar = glCustomCalendarViewCalendar;
    }

    private void setUpYearPicker(AnimationDirection mDirection) {
        // Built like the day grid but from the year-picker layout and without blank padding: one
        // button per year from minShownYear to maxShownYear, 16 in all.
        final GridLayout glCustomCalendarViewCalendar = (GridLayout) LayoutInflater.from(mContext).inflate(R.layout.custom_calendar_view_year_picker, llCustomCalendarViewCalendar, false);

        if (glCalendar != null) {
            // Sized from the header width rather than the weekday row, because that row is hidden
            // in year mode.
            glCustomCalendarViewCalendar.getLayoutParams().width = llCustomCalendarViewHeader.getWidth();
        }
        for (int i = minShownYear; i <= maxShownYear; i++) {
            CustomButton btCustomCalendarViewCalendarYearItem = null;
            if (!isInEditMode())
                btCustomCalendarViewCalendarYearItem = (CustomButton) LayoutInflater.from(mContext).inflate(R.layout.custom_calendar_view_calendar_day_item, glCustomCalendarViewCalendar, false);
            if (btCustomCalendarViewCalendarYearItem != null) {
                btCustomCalendarViewCalendarYearItem.setText(String.valueOf(i));
                btCustomCalendarViewCalendarYearItem.setTag(i);
                btCustomCalendarViewCalendarYearItem.setOnTouchListener(mOnSwipeTouchListener);
                btCustomCalendarViewCalendarYearItem.setOnClickListener(tvCustomCalendarViewYearClickListener);
                // Only the current year gets the highlight colour; the selected year gets no
                // special look.
                if (actualCalendar.get(Calendar.YEAR) == i) {
                    btCustomCalendarViewCalendarYearItem.setTextColor(ContextCompat.getColor(mContext, R.color.custom_calendar_view_selected_color));
                }
                glCustomCalendarViewCalendar.addView(btCustomCalendarViewCalendarYearItem);
            }
        }
        // When this is entered from the header year listener, glCalendar has been removed from the
        // container but is still non-null and the direction is null, so the grid is added and no
        // animation starts.
        if (glCalendar != null) {

            if (mDirection == AnimationDirection.LEFT) {
                ((RelativeLayout.LayoutParams) glCustomCalendarViewCalendar.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, glCalendar.getId());
            } else if (mDirection == AnimationDirection.RIGHT) {
                ((RelativeLayout.LayoutParams) glCustomCalendarViewCalendar.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, glCalendar.getId());
            }
            llCustomCalendarViewCalendar.addView(glCustomCalendarViewCalendar);

            final GridLayout oldGridLayout = (GridLayout) llCustomCalendarViewCalendar.getChildAt(0);
            final GridLayout newGridLayout = (GridLayout) llCustomCalendarViewCalendar.getChildAt(1);

            if (mDirection == AnimationDirection.LEFT) {
                oldGridLayout.startAnimation(getSlideLeftOutAnimation(oldGridLayout));
                newGridLayout.startAnimation(getSlideLeftInAnimation(newGridLayout));
            } else if (mDirection == AnimationDirection.RIGHT) {
                oldGridLayout.startAnimation(getSlideRightOutAnimation(oldGridLayout));
                newGridLayout.startAnimation(getSlideRightInAnimation(newGridLayout));
            }
        } else {
            llCustomCalendarViewCalendar.addView(glCustomCalendarViewCalendar);
        }
        glCalendar = glCustomCalendarViewCalendar;
    }

    //endregion

    //region Animation

    private Animation getSlideLeftOutAnimation(final GridLayout gridLayout) {

        // The widths are read when the animation is created, so both grids must already be laid
        // out; the translation deltas are in pixels.
        final int glWidth = gridLayout.getWidth();
        final int glHeight = gridLayout.getWidth();

        //OUT: The view is hidden to the left
        TranslateAnimation slide = new TranslateAnimation(0, -glWidth, 0, 0);
        // initialize receives the grid and container sizes, but the TranslateAnimation deltas are
        // absolute pixels, so these sizes do not change the distance travelled.
        slide.initialize(glWidth, glHeight, llCustomCalendarViewCalendar.getWidth(), llCustomCalendarViewCalendar.getHeight());
        // Each slide lasts 500 ms; fill-after keeps the grid at its end offset until it is removed
        // or replaced.
        slide.setDuration(500);
        slide.setFillAfter(true);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The lock is taken when the outgoing slide starts and released when the incoming
                // slide ends, so navigation is blocked for the span of the transition.
                animating = true;
                // The grid is hidden at once, but it is detached from the container only when the
                // animation ends.
                gridLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing it leaves the container with a single grid at index 0, which the next
                // transition relies on.
                llCustomCalendarViewCalendar.removeView(gridLayout);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return slide;
    }

    private Animation getSlideLeftInAnimation(final GridLayout gridLayout) {

        // With a container 1080 px wide and a grid of the same width, the incoming grid moves from
        // +1080 px to −1080 px relative to its laid-out place right of the old grid.
        final int glWidth = gridLayout.getWidth();
        final int glHeight = gridLayout.getWidth();

        //IN: The view is coming from the right and slides to the left
        TranslateAnimation slide = new TranslateAnimation(llCustomCalendarViewCalendar.getWidth(), -glWidth, 0, 0);
        slide.initialize(glWidth, glHeight, llCustomCalendarViewCalendar.getWidth(), llCustomCalendarViewCalendar.getHeight());
        slide.setDuration(500);
        slide.setFillAfter(true);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ends the lock taken by the matching slide-out, which runs for the same 500 ms.
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return slide;
    }

    private Animation getSlideRightOutAnimation(final GridLayout gridLayout) {

        // Mirrors the left slide-out: the grid moves by +glWidth, for example from 0 to 1080 px,
        // off to the right.
        final int glWidth = gridLayout.getWidth();
        final int glHeight = gridLayout.getWidth();

        //OUT: The view is hidden to the right
        TranslateAnimation slide = new TranslateAnimation(0, glWidth, 0, 0);
        slide.initialize(glWidth, glHeight, llCustomCalendarViewCalendar.getWidth(), llCustomCalendarViewCalendar.getHeight());
        slide.setDuration(500);
        slide.setFillAfter(true);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
                gridLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llCustomCalendarViewCalendar.removeView(gridLayout);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return slide;

    }

    private Animation getSlideRightInAnimation(final GridLayout gridLayout) {

        // Mirrors the left slide-in: with a 1080 px container and grid, the grid moves from −1080
        // px to +1080 px relative to its place left of the old grid.
        final int glWidth = gridLayout.getWidth();
        final int glHeight = gridLayout.getWidth();

        //IN: The view is coming from the left and slides to the right
        TranslateAnimation slide = new TranslateAnimation(-llCustomCalendarViewCalendar.getWidth(), glWidth, 0, 0);
        slide.initialize(glWidth, glHeight, llCustomCalendarViewCalendar.getWidth(), llCustomCalendarViewCalendar.getHeight());
        slide.setDuration(500);
        slide.setFillAfter(true);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return slide;
    }

    //endregion

    //region Navigation

    private void ChangeMonth(AnimationDirection mDirection) {
        // Calls that arrive mid-transition are dropped, not queued.
        if (!animating) {
            if (mDirection == AnimationDirection.RIGHT) {
                // Calendar.add rolls the year, so stepping back from January lands on December of
                // the previous year; since shownCalendar sits on the month's last day, add clamps
                // it, so 31 March minus one month gives 28 or 29 February.
                shownCalendar.add(Calendar.MONTH, -1);
            } else {
                shownCalendar.add(Calendar.MONTH, 1);
            }
            setUpHeader();
            setUpMonthPicker();
            // setUpCalendar resets shownCalendar to day 1 before laying out, so the clamped day
            // from the add above does not affect the grid.
            setUpCalendar(mDirection);
        }
    }

    private void ChangeYear(AnimationDirection mDirection) {
        if (!animating) {
            if (mDirection == AnimationDirection.RIGHT) {
                // Paging back, the new page ends just before the old start: from a page Y−15..Y,
                // max becomes Y−16 and min becomes Y−16−16+1 = Y−31.
                maxShownYear = minShownYear - 1;
                minShownYear = maxShownYear - (YEAR_PICKER_MAX_COLS * YEAR_PICKER_MAX_ROWS) + 1;
            } else {
                // Paging forward from Y−15..Y gives the page Y+1..Y+16.
                minShownYear = maxShownYear + 1;
                maxShownYear = minShownYear + (YEAR_PICKER_MAX_COLS * YEAR_PICKER_MAX_ROWS) - 1;
            }
            setUpYearRangePicker();
            setUpYearPicker(mDirection);
        }
    }

    //endregion

    //region Events

    private void SelectDay(View v) {
        // The previous button first loses its selected state and returns to black text; if it was
        // today's button, the next check gives it the today colour instead.
        if (tvSelectedDate != null) {
            tvSelectedDate.setSelected(false);
            tvSelectedDate.setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
        }
        // This test runs before selectedCalendar is updated, so it checks whether the old
        // selection was today.
        if (sdfCompareDates.format(actualCalendar.getTime()).equals(sdfCompareDates.format(selectedCalendar.getTime()))) {
            if (tvSelectedDate != null) {
                tvSelectedDate.setTextColor(ContextCompat.getColor(mContext, R.color.custom_calendar_view_selected_color));
            }
        }
        // The day comes from the button tag and the month and year from shownCalendar, so the
        // button must belong to the grid of the shown month; the hour and minute of
        // selectedCalendar are kept.
        selectedCalendar.set(shownCalendar.get(Calendar.YEAR), shownCalendar.get(Calendar.MONTH), (int) v.getTag());
        v.setSelected(true);
        tvSelectedDate = (CustomButton) v;
        // White text marks the new selection, together with its selected state.
        tvSelectedDate.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        setUpHeader();
    }

    private void SelectYear(View v) {
        // The tag holds the year number set by setUpYearPicker.
        int year = (int) v.getTag();
        shownCalendar.set(Calendar.YEAR, year);
        // Any picked year opens at its January.
        shownCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        setUpHeader();
        // Removing the year grid and clearing glCalendar makes setUpCalendar add the day grid
        // directly, without a slide.
        llCustomCalendarViewCalendar.removeView(glCalendar);
        glCalendar = null;
        isYearMode = false;
        glCalendarDaysHeader.setVisibility(View.VISIBLE);
        // Reinstalls the month listeners on the arrows that initYearRangePicker took over.
        initMonthPicker();
        setUpMonthPicker();
        setUpCalendar(null);
    }

    private final View.OnClickListener tvCustomCalendarViewHeaderYearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isYearMode = true;
            // The first year page always ends at the current year: for a current year Y it spans
            // Y−15..Y, whichever year is selected.
            maxShownYear = actualCalendar.get(Calendar.YEAR);
            minShownYear = maxShownYear - (YEAR_PICKER_MAX_COLS * YEAR_PICKER_MAX_ROWS) + 1;
            initYearRangePicker();
            setUpYearRangePicker();
            // The weekday row is hidden in year mode, and SelectYear makes it visible again.
            glCalendarDaysHeader.setVisibility(View.GONE);
            llCustomCalendarViewCalendar.removeView(glCalendar);
            setUpYearPicker(null);
        }
    };

    /**
     * The previous arrow maps to RIGHT, one month back.
     */
    private final View.OnClickListener ivCustomCalendarViewMonthPickerPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChangeMonth(AnimationDirection.RIGHT);
        }
    };

    /**
     * The next arrow maps to LEFT, one month forward.
     */
    private final View.OnClickListener ivCustomCalendarViewMonthPickerNextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChangeMonth(AnimationDirection.LEFT);
        }
    };
    /**
     * Reached through performClick, as from setUpCalendar and setSelectedDate; user taps are
     * routed through onSingleTapUp instead.
     */
    private final View.OnClickListener tvCustomCalendarViewCalendarDayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SelectDay(v);
        }
    };

    /**
     * Same mapping as the month arrows, applied to year pages: next is LEFT (16 years forward) and
     * previous is RIGHT (16 years back).
     */
    private final View.OnClickListener ivCustomCalendarViewYearRangePickerNextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChangeYear(AnimationDirection.LEFT);
        }
    };

    private final View.OnClickListener ivCustomCalendarViewYearRangePickerPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChangeYear(AnimationDirection.RIGHT);
        }
    };

    /**
     * Attached to each year button as its click handler.
     */
    private final View.OnClickListener tvCustomCalendarViewYearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SelectYear(v);
        }
    };

    private class OnSwipeTouchListener implements OnTouchListener {

        /**
         * Both thresholds are raw values: 100 px of horizontal travel and 100 px per second of
         * horizontal speed.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        /**
         * Set on every touch event before the detector runs, so onSingleTapUp acts on the button
         * that received the tap.
         */
        private View v;

        private final GestureDetector mGestureDetector = new GestureDetector(mContext, new CalendarGestureListener());

        public OnSwipeTouchListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            this.v = v;
            // The detector's result decides whether the button consumes the event; because onDown
            // returns true, the down event of each gesture is consumed here.
            return mGestureDetector.onTouchEvent(event);
        }

        class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector see the rest of the gesture and report
                // flings and taps.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                boolean result = false;
                // During a transition a fling does nothing and returns false.
                if (!animating) {
                    try {
                        float diffX = e2.getX() - e1.getX();
                        // Only horizontal travel counts: dragging from x = 300 to x = 150 gives
                        // diffX = −150, past the 100 px threshold, so with enough speed it is a
                        // left swipe and shows the next month or year page.
                        if (Math.abs(diffX) > SWIPE_THRESHOLD
                                && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                onSwipeRight();
                            } else if (diffX < 0) {
                                onSwipeLeft();
                            }
                        }
                        // The fling is reported as handled even when the motion was too short or
                        // too slow to count as a swipe.
                        result = true;
                    } catch (Exception exception) {
                        // A failure, such as a null start event, is printed, and the fling is
                        // reported as unhandled.
                        exception.printStackTrace();
                    }
                }
                return result;
            }

            public void onSwipeRight() {
                // A swipe right goes backwards: to the previous month, or to the previous page of
                // 16 years.
                if (!isYearMode) {
                    ChangeMonth(AnimationDirection.RIGHT);
                } else {
                    ChangeYear(AnimationDirection.RIGHT);
                }
            }

            public void onSwipeLeft() {
                if (!isYearMode) {
                    ChangeMonth(AnimationDirection.LEFT);
                } else {
                    ChangeYear(AnimationDirection.LEFT);
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap selects the touched button as a day or a year depending on the mode; blank
                // padding cells have no touch listener, so taps on them never reach here.
                if (!isYearMode) {
                    SelectDay(v);
                } else {
                    SelectYear(v);
                }
                return true;
            }
        }
    }

    //endregion

    //region Getters & Setters

    public Date getDate() {
        // Year, month and day reflect the selection, while the time of day is whatever
        // selectedCalendar carries, initially the creation time.
        return selectedCalendar.getTime();
    }

    public int getDay() {
        return selectedCalendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getMonth() {
        // Calendar.MONTH is zero-based, so January comes back as 1.
        return selectedCalendar.get(Calendar.MONTH) + 1;
    }

    public int getYear() {
        return selectedCalendar.get(Calendar.YEAR);
    }

    public void setTitle(String newTitle) {
        // The header is refreshed at once, so the new title shows without a rebuild.
        title = newTitle;
        setUpHeader();
    }

    public void setSelectedDate(Date date) {
        // A null date is ignored.
        if (date != null) {
            SimpleDateFormat sdfCompareNewDate = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
            SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.getDefault());
            if (glCalendar != null) {
                // Dates are compared by month and year only, because shownCalendar rests on the
                // last day of the shown month.
                if (sdfCompareNewDate.format(date).equals(sdfCompareNewDate.format(shownCalendar.getTime()))) {
                    // In the shown month the matching day button is clicked, so the selection goes
                    // through SelectDay just like a tap; padding cells have a null tag and are
                    // skipped.
                    for (int i = 0; i < glCalendar.getChildCount(); i++) {
                        CustomButton dayButton = (CustomButton) glCalendar.getChildAt(i);
                        if (dayButton.getTag() != null) {
                            // The day is found by formatting the date as two digits and parsing it
                            // back, so "07" gives 7.
                            if ((int) dayButton.getTag() == Integer.valueOf(sdfDay.format(date))) {
                                dayButton.performClick();
                            }
                        }
                    }
                } else {
                    // Outside the shown month only the state changes: the old button is reset as
                    // in SelectDay, no button is marked, and the grid keeps showing the same
                    // month.
                    if (tvSelectedDate != null) {
                        tvSelectedDate.setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
                    }
                    if (sdfCompareDates.format(actualCalendar.getTime()).equals(sdfCompareDates.format(selectedCalendar.getTime()))) if (tvSelectedDate != null) {
                        tvSelectedDate.setTextColor(ContextCompat.getColor(mContext, R.color.custom_calendar_view_selected_color));
                    }
                    if (tvSelectedDate != null) {
                        tvSelectedDate.setSelected(false);
                    }
                    tvSelectedDate = null;
                    // setTime copies the full instant, time of day included.
                    selectedCalendar.setTime(date);
                    setUpHeader();
                }
            }
        }
    }

    /**
     * Follows the same flow as the Date overload, taking year, month and day from the Calendar's
     * time; the Calendar object itself is not stored.
     */
    public void setSelectedDate(Calendar calendar) {
        if (calendar != null) {
            SimpleDateFormat sdfCompareNewDate = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
            SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.getDefault());
            if (glCalendar != null) {
                if (sdfCompareNewDate.format(calendar.getTime()).equals(sdfCompareNewDate.format(shownCalendar.getTime()))) {
                    for (int i = 0; i < glCalendar.getChildCount(); i++) {
                        CustomButton dayButton = (CustomButton) glCalendar.getChildAt(i);
                        if (dayButton.getTag() != null) {
                            if ((int) dayButton.getTag() == Integer.valueOf(sdfDay.format(calendar.getTime()))) {
                                dayButton.performClick();
                            }
                        }
                    }
                } else {
                    // Here the old button is deselected before its colour is reset, which reaches
                    // the same end state as the Date overload.
                    if (tvSelectedDate != null) {
                        tvSelectedDate.setSelected(false);
                        tvSelectedDate.setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
                    }
                    if (sdfCompareDates.format(actualCalendar.getTime()).equals(sdfCompareDates.format(selectedCalendar.getTime()))) if (tvSelectedDate != null) {
                        tvSelectedDate.setTextColor(ContextCompat.getColor(mContext, R.color.custom_calendar_view_selected_color));
                    }
                    tvSelectedDate = null;
                    selectedCalendar.setTime(calendar.getTime());
                    setUpHeader();
                }
            }
        }
    }

    //endregion
}
