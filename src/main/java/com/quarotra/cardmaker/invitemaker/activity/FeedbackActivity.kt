/*
 * Shows a feedback screen where nine check boxes behave as a single choice. Clicking a box stores
 * its index, 0 to 8, in `selectedOption`, clears every box and re-checks only that one. Each row
 * layout forwards its click to its box, so rows and boxes share one path. The submit button just
 * closes the screen.
 */
package com.quarotra.cardmaker.invitemaker.activity

import databinding.FeedbackBinding
import android.os.Bundle

class FeedbackActivity : BaseActivity() {
    /**
     * Assigned in `onCreate`; calling `getBinding` before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: FeedbackBinding
    fun getBinding(): FeedbackBinding {
        return binding
    }
    /**
     * Defaults to 0, the same index as box 1, so if the user never clicks it reads as the first
     * option.
     */
    @JvmField var selectedOption = 0

    // uncheck all the boxes
    fun uncheckAllBoxes() {
        // get the binding
        val binding = getBinding()

        // set the checked state of all box to false
        binding.checkBox1.isChecked = false
        // After this runs, the clicked box's listener re-checks only itself, which keeps exactly
        // one box checked.
        binding.checkBox2.isChecked = false
        binding.checkBox3.isChecked = false
        binding.checkBox4.isChecked = false
        binding.checkBox5.isChecked = false
        binding.checkBox6.isChecked = false
        binding.checkBox7.isChecked = false
        binding.checkBox8.isChecked = false
        binding.checkBox9.isChecked = false

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any `getBinding()` call below.
        binding = FeedbackBinding.inflate(layoutInflater)
        setContentView(getBinding().root)


        try {
            val bundle = Bundle()
            bundle.putString("value", "Enter FeedbackActivity")

        } catch (_: Exception) {
        }

        getBinding().submitButton.setOnClickListener {
            // Closing is the only effect of submitting in this code.
            finish()
        }

        // set click listeners on the check boxes
        getBinding().checkBox1.setOnClickListener {
            // For example, tapping box 3 sets 2, clears all nine and re-checks box 3. Tapping an
            // already checked box leaves it checked, because its own toggle is undone and then
            // reset to true.
            selectedOption = 0
            uncheckAllBoxes()
            getBinding().checkBox1.isChecked = true
        }
        getBinding().checkBox2.setOnClickListener {
            selectedOption = 1
            uncheckAllBoxes()
            getBinding().checkBox2.isChecked = true
        }
        getBinding().checkBox3.setOnClickListener {
            selectedOption = 2
            uncheckAllBoxes()
            getBinding().checkBox3.isChecked = true
        }
        getBinding().checkBox4.setOnClickListener {
            selectedOption = 3
            uncheckAllBoxes()
            getBinding().checkBox4.isChecked = true
        }
        getBinding().checkBox5.setOnClickListener {
            selectedOption = 4
            uncheckAllBoxes()
            getBinding().checkBox5.isChecked = true
        }
        getBinding().checkBox6.setOnClickListener {
            selectedOption = 5
            uncheckAllBoxes()
            getBinding().checkBox6.isChecked = true
        }
        getBinding().checkBox7.setOnClickListener {
            selectedOption = 6
            uncheckAllBoxes()
            getBinding().checkBox7.isChecked = true
        }
        getBinding().checkBox8.setOnClickListener {
            selectedOption = 7
            uncheckAllBoxes()
            getBinding().checkBox8.isChecked = true
        }
        getBinding().checkBox9.setOnClickListener {
            selectedOption = 8
            uncheckAllBoxes()
            getBinding().checkBox9.isChecked = true
        }


        // click listeners on the option layouts
        getBinding().bt1.setOnClickListener {
            // `performClick` fires box 1's listener above, so a tap on the row gives the same
            // result as a tap on the box.
            getBinding().checkBox1.performClick()
        }

        getBinding().bt2.setOnClickListener {
            getBinding().checkBox2.performClick()
        }

        getBinding().bt3.setOnClickListener {
            getBinding().checkBox3.performClick()
        }

        getBinding().bt4.setOnClickListener {
            getBinding().checkBox4.performClick()
        }

        getBinding().bt5.setOnClickListener {
            getBinding().checkBox5.performClick()
        }

        getBinding().bt6.setOnClickListener {
            getBinding().checkBox6.performClick()
        }

        getBinding().bt7.setOnClickListener {
            getBinding().checkBox7.performClick()
        }

        getBinding().bt8.setOnClickListener {
            getBinding().checkBox8.performClick()
        }

        getBinding().bt9.setOnClickListener {
            getBinding().checkBox9.performClick()
        }

    }


}
