/*
 * Builds the wedding form page. onCreateView inflates the layout, then wires the ad cover, the
 * date label, the time label and the activity's shared skip button to their listeners. The
 * date-part fields and isNavigating are filled in and toggled while a submit runs.
 * WeddingSaveCallable reads those fields and sets the flag, and WeddingResetRunnable clears it.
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

import java.util.Locale;

/**
 * The wedding form page of FormActivity. The date label opens a date picker, the time label a
 * time picker, and the activity's skip button (shown on this tab) checks the form, saves it and
 * opens the templates.
 */
public final class WeddingFormFragment extends Fragment {
    /**
     * Null until onCreateView runs. The time listener writes through it, so that listener must not
     * fire before the view exists.
     */
    public WeddingFormBinding binding;
    /** The parts of the picked date, split from the date label when the form is submitted. */
    public String dayName;
    public String dayDate;
    public String monthNumber;
    public String year;
    /**
     * WeddingSaveCallable stores monthName under "Month" next to dayName, dayDate and year;
     * monthNumber is not among the keys it writes.
     */
    public String monthName;
    /** True while a submit is opening the templates, so repeated taps do nothing. */
    public boolean isNavigating;
    /** Writes the picked time as "h:mm am" / "h:mm pm", as the birthday form does. */
    public final TimePickerDialog.OnTimeSetListener timeSetListener = (picker, hour, minute) ->
            binding.timeView.setText(String.format(Locale.US, "%d:%02d %s",
                    hour % 12 == 0 ? 12 : hour % 12, minute, hour < 12 ? "am" : "pm"));

    public WeddingFormBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment hands back binding.root and the container
        // attaches it.
        binding = WeddingFormBinding.inflate(getLayoutInflater(), container, false);
        binding.adContainer.container.setOnClickListener(new ClickListener(2));
        // The date dispatcher gets a one-element DatePickerDialog array that starts empty, plus
        // this fragment.
        binding.dateView.setOnClickListener(new ClickDispatcher2(new DatePickerDialog[1], 15, this));
        binding.timeView.setOnClickListener(new WeddingFormClickListener(this, 0));
        // skipButton is a static field of FormActivity, so each new view of this fragment takes
        // the button over. Taps go to whichever fragment instance ran onCreateView last.
        FormActivity.skipButton.setOnClickListener(new WeddingFormClickListener(this, 1));
        return binding.root;
    }
}
