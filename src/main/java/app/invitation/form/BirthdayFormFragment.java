/*
 * Builds the birthday form from BirthdayFormBinding and wires its clicks. The date label goes to a
 * ClickDispatcher2, and the time label and the activity's next button go to
 * BirthdayFormClickListener with modes 0 and 1. The date parts and isNavigating are public fields
 * for those listeners to fill and check.
 */
package app.invitation.form;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.click.ClickDispatcher2;
import app.invitation.templates.ClickListener;

import com.quarotra.cardmaker.invitemaker.activity.FormActivity;

/**
 * The birthday form page of FormActivity. The date label opens a date picker, the time label a
 * time picker, and the activity's next button checks the form, saves it and opens the templates.
 */
public final class BirthdayFormFragment extends Fragment {
    /**
     * Null until onCreateView has run.
     */
    public BirthdayFormBinding binding;
    /** The parts of the picked date, split from the date label when the form is submitted. */
    public String dayName;
    public String dayDate;
    public String monthNumber;
    public String year;
    public String monthName;
    /** True while a submit is opening the templates, so repeated taps do nothing. */
    public boolean isNavigating;
    /**
     * Made once with the fragment, so every time picker opened from this form reports to the same
     * listener.
     */
    public final TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerListener(this);

    public BirthdayFormBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned root to container.
        binding = BirthdayFormBinding.inflate(getLayoutInflater(), container, false);
        binding.adContainer.container.setOnClickListener(new ClickListener(2));
        binding.dateView.setOnClickListener(new ClickDispatcher2(new DatePickerDialog[1], 14, this));
        binding.timeView.setOnClickListener(new BirthdayFormClickListener(this, 0));
        // nextButton is a static field of FormActivity; each onCreateView replaces its listener,
        // so the button acts on the fragment whose view was created most recently.
        FormActivity.nextButton.setOnClickListener(new BirthdayFormClickListener(this, 1));
        return binding.root;
    }
}
