/*
 * Any non-blank trimmed number goes straight to FirebaseAuth and succeeds, with no SMS code check
 * as in FirebaseUI's phone flow; a blank entry only shows a field error.
 */
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Stand-in for FirebaseUI's sign-in screens (they need Google's servers): one phone number field
 * (android.R.id.edit) and a Sign in button (android.R.id.button1). Signing in sets FirebaseAuth's
 * current user and returns RESULT_OK with an IdpResponse; Back returns RESULT_CANCELED with no data.
 */
public class StandInSignInActivity extends Activity {

    static final String ACTION_SIGN_IN = "com.firebase.ui.auth.action.STAND_IN_SIGN_IN";

    private EditText phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneNumber = new EditText(this);
        phoneNumber.setId(android.R.id.edit);
        phoneNumber.setHint("Phone number");
        phoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        Button signIn = new Button(this);
        signIn.setId(android.R.id.button1);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> signIn());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(phoneNumber);
        layout.addView(signIn);
        setContentView(layout);
    }

    private void signIn() {
        String number = phoneNumber.getText().toString().trim();
        if (number.isEmpty()) {
            phoneNumber.setError("Enter a phone number");
            return;
        }
        FirebaseAuth.getInstance().signInWithPhoneNumber(number);
        setResult(RESULT_OK, new IdpResponse(null).toIntent());
        finish();
    }
}
