/*
 * Inflates the feedback form once and, in the private constructor, looks up every option row, its
 * checkbox and the submit button, so callers read ready fields instead of calling findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.quarotra.cardmaker.invitemaker.R;

/** View binding of layout activity_feedback: nine option rows (btN) with their boxes (checkBoxN). */
public final class FeedbackBinding {
    public final View root;
    /**
     * checkBoxN and btN share a number; a caller wiring a row to its box must keep that pairing.
     */
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final CheckBox checkBox5;
    public final CheckBox checkBox6;
    public final CheckBox checkBox7;
    public final CheckBox checkBox8;
    public final CheckBox checkBox9;
    /**
     * Rows are typed as plain View, so whatever widget the layout uses for a row fits; only View
     * methods such as setOnClickListener are reachable through them.
     */
    public final View bt1;
    public final View bt2;
    public final View bt3;
    public final View bt4;
    public final View bt5;
    public final View bt6;
    public final View bt7;
    public final View bt8;
    public final View bt9;
    public final View submitButton;

    /**
     * No lookup is checked, so an id absent from the layout leaves that field null and fails only
     * when a caller uses it.
     */
    private FeedbackBinding(View root) {
        this.root = root;
        this.checkBox1 = root.findViewById(R.id.checkBox1);
        this.bt1 = root.findViewById(R.id.bt1);
        this.checkBox2 = root.findViewById(R.id.checkBox2);
        this.bt2 = root.findViewById(R.id.bt2);
        this.checkBox3 = root.findViewById(R.id.checkBox3);
        this.bt3 = root.findViewById(R.id.bt3);
        this.checkBox4 = root.findViewById(R.id.checkBox4);
        this.bt4 = root.findViewById(R.id.bt4);
        this.checkBox5 = root.findViewById(R.id.checkBox5);
        this.bt5 = root.findViewById(R.id.bt5);
        this.checkBox6 = root.findViewById(R.id.checkBox6);
        this.bt6 = root.findViewById(R.id.bt6);
        this.checkBox7 = root.findViewById(R.id.checkBox7);
        this.bt7 = root.findViewById(R.id.bt7);
        this.checkBox8 = root.findViewById(R.id.checkBox8);
        this.bt8 = root.findViewById(R.id.bt8);
        this.checkBox9 = root.findViewById(R.id.checkBox9);
        this.bt9 = root.findViewById(R.id.bt9);
        this.submitButton = root.findViewById(R.id.submitButton);
    }

    /**
     * No parent is given and the root is not attached; the caller must attach it, for instance
     * with setContentView.
     */
    public static FeedbackBinding inflate(LayoutInflater inflater) {
        return new FeedbackBinding(inflater.inflate(R.layout.activity_feedback, null, false));
    }
}
