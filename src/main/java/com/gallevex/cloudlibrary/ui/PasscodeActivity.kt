/*
 * Collects a four-digit numeric passcode through a hidden number field and reports the outcome to
 * the launching screen as result extras. A three-value state decides what a completed entry means.
 * In InitialPasscode the code is stored and the screen moves to ConfirmPasscode, where the next
 * entry must equal it. In Unlock the entry must equal the code passed in the launching intent.
 * Four image views mirror the typed length as filled circles, and the text watcher on the hidden
 * field starts every check. Each exit path sets shouldAllowKeyboardDismissal before hiding the
 * keyboard, so the layout listener does not reopen it.
 */
package com.gallevex.cloudlibrary.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.databinding.ActivityPasscodeBinding
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PasscodeActivity : BaseThemedActivity<ActivityPasscodeBinding>() {
    /**
     * Set in initFields from getBinding(); most handlers use !! on it, so they assume initFields
     * has already run.
     */
    private var binding: ActivityPasscodeBinding? = null

    /**
     * Same view as binding.hiddenTextField, kept so the coroutine and dialog callbacks can clear
     * the entry with a null-safe call.
     */
    private var hiddenPasscodeTextField: TextInputEditText? = null

    /**
     * Each value picks the title text and decides which handler receives a completed four-digit
     * entry.
     */
    enum class State {
        InitialPasscode,
        ConfirmPasscode,
        Unlock
    }

    /**
     * Read from intent extras in initFields and shown by updateUI and initViews for the matching
     * state.
     */
    private var initialPasscodeText      : String? = null
    private var confirmPasscodeText      : String? = null
    private var unlockPasscodeText       : String? = null

    /**
     * The code an Unlock entry must match; if the extra is absent it stays null, no four-digit
     * string equals it, and every attempt shows the wrong-code dialog.
     */
    private var unlockCode: String? = null

    /**
     * The first entry, saved after the delay in initialPasscodeEntered and compared in
     * confirmPasscodeEntered.
     */
    private var initialPasscode  : String? = null
    /**
     * While false, the global layout listener keeps reopening the keyboard; every exit sets it to
     * true before calling hideKeyboard so the listener does not undo the hide.
     */
    private var shouldAllowKeyboardDismissal = false

    private var _state = State.InitialPasscode
    /**
     * The setter runs updateUI on every assignment, which is why binding must be set before the
     * state is changed.
     */
    var state  : State
        get() {
            return _state
        }
        set(value) {
            _state = value
            updateUI()
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        init(R.layout.activity_passcode)

        setSupportActionBar(binding!!.toolbar)

        // Closing reports RESULT_OK with ACTIVITY_CANCELLED set rather than RESULT_CANCELED, so
        // the caller has to check the extra to tell a cancel from a success.
        binding!!.closeButton.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra(ACTIVITY_CANCELLED, true)
            setResult(RESULT_OK, returnIntent)
            shouldAllowKeyboardDismissal = true
            hideKeyboard()
            finish()
        }
    }

    /**
     * Only InitialPasscode and Unlock are handled here; the ConfirmPasscode title is set only
     * through updateUI.
     */
    override fun initViews() {
        if (state == State.InitialPasscode) {
            binding!!.passcodeTitleTextView.text = initialPasscodeText
        } else if (state == State.Unlock) {
            binding!!.passcodeTitleTextView.text = unlockPasscodeText
        }
    }

    override fun initFields() {
        // Assigned first because the state assignments below trigger updateUI, which returns
        // without changes while binding is null.
        binding = getBinding()
        if (binding != null)
        {
            hiddenPasscodeTextField = binding!!.hiddenTextField
        }

        if (intent != null) {
            initialPasscodeText    = intent.getStringExtra(INITIAL_PASSCODE_TEXT_EXTRA)
            confirmPasscodeText    = intent.getStringExtra(CONFIRM_PASSCODE_TEXT_EXTRA)
            unlockPasscodeText     = intent.getStringExtra(UNLOCK_PASSCODE_TEXT_EXTRA)

            unlockCode  = intent.getStringExtra(UNLOCK_CODE_EXTRA)

            // This local val shadows the state property, hence this.state below. "Lock" maps to
            // InitialPasscode and "Unlock" to Unlock; any other value or a missing extra keeps the
            // default InitialPasscode without calling updateUI.
            val state = intent.getStringExtra(PASSCODE_INITIAL_STATE_EXTRA)

            if (state != null)
            {
                if (state == "Lock") {
                    this.state = State.InitialPasscode
                }
                else if (state == "Unlock")
                {
                    this.state = State.Unlock
                }
            }
        }

        // Local helper used only by the layout listener below.
        fun showKeyboard() {
            binding?.hiddenTextField?.let { editText ->
                editText.isFocusableInTouchMode = true
                editText.requestFocus()

                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
            }
        }

        val rootView = findViewById<View>(android.R.id.content)
        // Runs on every layout pass and measures how much of the root view lies below the visible
        // frame. Example: root height 2000 with frame bottom 1200 gives 800, above 0.15 × 2000 =
        // 300, so the keyboard counts as open; frame bottom 1900 gives 100, so showKeyboard is
        // called.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!shouldAllowKeyboardDismissal) {
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight = rootView.height
                val keypadHeight = screenHeight - r.bottom

                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // Keyboard is already visible.
                } else {
                    showKeyboard()
                }
            }
        }

        // The input type only selects a numeric keyboard; the filters below enforce the content.
        binding!!.hiddenTextField.inputType = InputType.TYPE_CLASS_NUMBER

        // Define a length filter (e.g., max length of 4)
        val lengthFilter = InputFilter.LengthFilter(4)

        // Define a number-only filter
        val numberOnlyFilter = InputFilter { source, start, end, dest, dstart, dend ->
            for (i in start until end) {
                // One non-digit anywhere in the inserted range drops the whole insertion, so
                // pasting "12a" adds nothing. The length filter listed first caps the total at
                // four characters.
                if (!Character.isDigit(source[i])) {
                    // Return an empty string to block the entry
                    return@InputFilter ""
                }
            }
            // Return null to accept the original input
            null
        }

        // Apply the filters to the EditText
        binding!!.hiddenTextField.filters = arrayOf(lengthFilter, numberOnlyFilter)

        binding!!.hiddenTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The text length sets how many circles are filled, left to right; lengths outside
                // 1 to 4 show all four empty.
                when (s?.length ?: 0) {
                    0 -> {
                        binding!!.element1ImageView.setImageResource(R.drawable.circle)
                        binding!!.element2ImageView.setImageResource(R.drawable.circle)
                        binding!!.element3ImageView.setImageResource(R.drawable.circle)
                        binding!!.element4ImageView.setImageResource(R.drawable.circle)
                    }
                    1 -> {
                        binding!!.element1ImageView.setImageResource(R.drawable.circle_fill)
                        binding!!.element2ImageView.setImageResource(R.drawable.circle)
                        binding!!.element3ImageView.setImageResource(R.drawable.circle)
                        binding!!.element4ImageView.setImageResource(R.drawable.circle)
                    }
                    2 -> {
                        binding!!.element1ImageView.setImageResource(R.drawable.circle_fill)
                        binding!!.element2ImageView.setImageResource(R.drawable.circle_fill)
                        binding!!.element3ImageView.setImageResource(R.drawable.circle)
                        binding!!.element4ImageView.setImageResource(R.drawable.circle)
                    }
                    3 -> {
                        binding!!.element1ImageView.setImageResource(R.drawable.circle_fill)
                        binding!!.element2ImageView.setImageResource(R.drawable.circle_fill)
                        binding!!.element3ImageView.setImageResource(R.drawable.circle_fill)
                        binding!!.element4ImageView.setImageResource(R.drawable.circle)
                    }
                    4 -> {
                        binding!!.element1ImageView.setImageResource(R.drawable.circle_fill)
                        binding!!.element2ImageView.setImageResource(R.drawable.circle_fill)
                        binding!!.element3ImageView.setImageResource(R.drawable.circle_fill)
                        binding!!.element4ImageView.setImageResource(R.drawable.circle_fill)

                        // The current state picks the handler. Clearing the field later fires this
                        // watcher again with length 0, which resets all circles.
                        when (state) {
                            State.InitialPasscode -> {
                                initialPasscodeEntered(s.toString())
                            }
                            State.ConfirmPasscode -> {
                                confirmPasscodeEntered(s.toString())
                            }
                            State.Unlock -> {
                                unlockPasscodeEntered(s.toString())
                            }
                        }
                    }
                    else -> {
                        binding!!.element1ImageView.setImageResource(R.drawable.circle)
                        binding!!.element2ImageView.setImageResource(R.drawable.circle)
                        binding!!.element3ImageView.setImageResource(R.drawable.circle)
                        binding!!.element4ImageView.setImageResource(R.drawable.circle)
                    }
                }
            }
        })

        // Returning true marks Done and Enter as handled, so their default editor action does not
        // run; an entry is processed only when the fourth digit arrives.
        binding?.hiddenTextField?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // Consume the done/enter action
                true
            } else {
                false
            }
        }

        binding?.hiddenTextField?.let { editText ->
            editText.isFocusableInTouchMode = true
            editText.requestFocus()

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Focus is requested at once, but the keyboard request runs 200 ms later on the view's
            // message queue.
            editText.postDelayed({
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
            }, 200)
        }

        binding?.skipPasscodeButton?.text = getString(R.string.SkipPasscode)
        // Skipping reports RESULT_OK with PASSCODE_SKIPPED set; updateUI makes this button
        // invisible in the Unlock state.
        binding?.skipPasscodeButton?.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra(PASSCODE_SKIPPED, true)
            setResult(RESULT_OK, returnIntent)
            shouldAllowKeyboardDismissal = true
            hideKeyboard()
            finish()
        }
    }

    /**
     * Returns early while binding or its views are missing. Unlock uses INVISIBLE rather than
     * GONE, so the button keeps its layout space.
     */
    private fun updateUI() {
        val skipPasscodeButton = binding?.skipPasscodeButton
        val title = binding?.passcodeTitleTextView

        if (skipPasscodeButton == null || title == null) {
            return
        }

        when (this.state) {
            State.InitialPasscode -> {
                skipPasscodeButton.visibility = View.VISIBLE
                title.text = initialPasscodeText
            }
            State.ConfirmPasscode -> {
                skipPasscodeButton.visibility = View.VISIBLE
                title.text = confirmPasscodeText
            }
            State.Unlock -> {
                skipPasscodeButton.visibility = View.INVISIBLE
                title.text = unlockPasscodeText
            }
        }
    }

    fun initialPasscodeEntered(passcode: String) {
        // Waits briefly before clearing the field and switching to confirmation
        val scope = CoroutineScope(Dispatchers.Main)
        // The 250 ms pause runs on the main thread before the entry is stored and cleared.
        scope.launch {
            delay(250L)
            initialPasscode = passcode
            // Clearing fires the watcher with length 0 while the state is still InitialPasscode;
            // the state switch after it routes the next four digits to confirmPasscodeEntered.
            hiddenPasscodeTextField?.setText(Editable.Factory.getInstance().newEditable(""))
            state = State.ConfirmPasscode
        }
    }

    fun confirmPasscodeEntered(passcode: String) {
        // On a match the code is returned to the caller in CONFIRMED_PASSCODE.
        if (initialPasscode == passcode) {
            val returnIntent = Intent()
            returnIntent.putExtra(CONFIRMED_PASSCODE, passcode)
            setResult(RESULT_OK, returnIntent)
            shouldAllowKeyboardDismissal = true
            hideKeyboard()
            finish()
        } else {
            val alertDialogBuilder = AlertDialog.Builder(this@PasscodeActivity)
            // Uses the activity's title, not the passcode title view.
            alertDialogBuilder.setTitle(this.title)
            alertDialogBuilder.setMessage(getString(R.string.password_match))
            alertDialogBuilder.setCancelable(true)
            // OK clears the field and returns to InitialPasscode, so both entries start over.
            // Dismissing the cancelable dialog instead leaves the four digits in place and the
            // state unchanged.
            alertDialogBuilder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                hiddenPasscodeTextField?.setText(Editable.Factory.getInstance().newEditable(""))
                state = State.InitialPasscode
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }
    }

    fun unlockPasscodeEntered(passcode: String) {
        // Compared against the code from UNLOCK_CODE_EXTRA; a match returns UNLOCK_SUCCESSFUL set
        // to true.
        if (unlockCode == passcode) {
            val returnIntent = Intent()
            returnIntent.putExtra(UNLOCK_SUCCESSFUL, true)
            setResult(RESULT_OK, returnIntent)
            shouldAllowKeyboardDismissal = true
            hideKeyboard()
            finish()
        } else {
            val alertDialogBuilder = AlertDialog.Builder(this@PasscodeActivity)
            alertDialogBuilder.setTitle(this.title)
            alertDialogBuilder.setMessage(getString(R.string.wrong_access_code))
            alertDialogBuilder.setCancelable(true)
            // OK only clears the field; the state stays Unlock, so the next four digits are
            // checked again.
            alertDialogBuilder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                hiddenPasscodeTextField?.setText(Editable.Factory.getInstance().newEditable(""))
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }
    }

    override fun initListeners() {
    }

    /**
     * Keys for the extras this screen reads from its launching intent and the result extras it
     * writes back.
     */
    companion object {
        const val INITIAL_PASSCODE_TEXT_EXTRA = "initial_passcode_text_extra"
        const val CONFIRM_PASSCODE_TEXT_EXTRA = "confirm_passcode_text_extra"
        const val UNLOCK_PASSCODE_TEXT_EXTRA = "unlock_passcode_text_extra"

        const val UNLOCK_CODE_EXTRA = "unlock_code_extra"

        const val PASSCODE_INITIAL_STATE_EXTRA = "passcode_initial_state_extra"
        const val UNLOCK_SUCCESSFUL = "unlock_successful"

        const val CONFIRMED_PASSCODE = "confirmed_passcode"
        const val PASSCODE_SKIPPED = "passcode_skipped"

        const val ACTIVITY_CANCELLED = "activity_cancelled"

        const val REQUEST_PASSCODE = 50567
    }
}
