/*
 * Runs the login-wizard step where a patron enters a library card and, when the library requires
 * it, a PIN, for the library chosen earlier in the wizard. onCreateView builds the form and the
 * linked terms text, then starts getLibraryDetails. Its callback decides whether the password,
 * library name, logo and registration link are shown, and stores the details in
 * libraryByResponseResult, which processLogin needs before it does anything. processLogin then
 * chains authentication, a user fetch, saving the account and library data to Prefs, and an
 * EULA-version update. Only when that last call succeeds does it open FragmentChangeActivity and
 * call done().
 */
package com.quaranix.android.cloudlibrary.ui.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.TextView.OnEditorActionListener;

import com.quaranix.android.cloudlibrary.network.ChangeUserSettingsWithValidationAsyncTask;
import com.quaranix.android.cloudlibrary.network.DataFetcher;
import com.quaranix.android.cloudlibrary.network.LibraryDetailsAsyncTask;
import com.quaranix.android.cloudlibrary.network.LibraryLogoAsyncTask;
import com.quaranix.android.cloudlibrary.network.LoginAsyncTask;
import com.quaranix.android.cloudlibrary.network.UserAsyncTask;
import com.quaranix.android.cloudlibrary.ui.login.LoginWizard.LoginParameters;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.quaranix.android.cloudlibrary.ui.views.MMMAlertDialog;
import com.quaranix.android.cloudlibrary.ui.views.loginwizard.ContextVariable;
import com.quaranix.android.cloudlibrary.ui.views.loginwizard.WizardStep;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.quaranix.android.cloudlibrary.util.share.ImageUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.brilatec.android.mmm.R;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.request.ChangeUserSettingsEulaAgreementVersionRequest;
import com.utility.android.base.datacontract.response.AuthenticatePatronResult;
import com.utility.android.base.datacontract.response.ChangeUserSettingsEulaAgreementVersionResponse;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.GetUserResponse;
import com.utility.android.base.datacontract.shared.Address;
import com.utility.android.base.datacontract.shared.LibraryAttributes;
import com.utility.android.base.datacontract.shared.LibraryPatronAccount;
import com.utility.android.base.datacontract.shared.User;
import com.utility.android.base.logging.AndroidLog;

import org.apache.commons.lang.StringUtils;

/**
 * Wizard step that also acts as the login button's click listener, so button taps and the keyboard
 * Done actions all end in processLogin.
 */
public class LoginStepCredentials extends WizardStep implements View.OnClickListener {
	
	/**
	 * Tag passed to every AndroidLog call in this class.
	 */
	private static final String TAG = "LoginStepCredentials";

	/**
	 * Disabled while an authentication request is running and enabled again as soon as its
	 * callback arrives, whatever the result.
	 */
	private Button termsLoginButton;
    
    /**
     * Progress dialog shown during authentication; it is set back to null after being dismissed,
     * so the callback dismisses it at most once.
     */
    private ProgressDialog dialog;
    /**
     * Stays null until the library-details callback gets a non-null result; processLogin returns
     * early while it is null, and the login chain later reads the address, image flag, URL and
     * attributes from it.
     */
    private transient GetLibraryByResponseResult libraryByResponseResult;
    
    /**
     * Passed unchanged to LoginAsyncTask as the last constructor argument; this class never
     * assigns it.
     */
    @ContextVariable
    private String userNature;
    @ContextVariable
    private String firstLevelId;
    @ContextVariable
    private String secondLevelId;
    @ContextVariable
    private String secondLevelName;
    /**
     * Library id used for the details request, the logo request, the login request and as the last
     * path segment of the registration URL; this class never assigns it.
     */
    @ContextVariable
    private String thirdLevelId;
    @ContextVariable
    private String thirdLevelName;
    @ContextVariable
    private String userToken;

    private EditText nameText;

    /**
     * Password (PIN) field; if it is left empty, processLogin sends null instead of an empty
     * string.
     */
    private EditText pwdText;

    /**
     * Container of the password field, kept hidden until the library details report that a patron
     * PIN is enabled.
     */
    private View pwdView;
    
    private View libraryNameArea;
    private TextView libraryNameTextView;
    /**
     * Name from the library details; it is shown on screen and later saved both to Prefs and to
     * the new LibraryPatronAccount.
     */
    private transient String libraryName;

    private View libraryLogoArea;
    private ImageView libraryLogo;
    
    /**
     * Built at the end of onCreateView, after the details request has been started; only the logo
     * task, which is created inside the details callback, uses it.
     */
    private transient DisplayImageOptions displayOptions;

    /**
     * Registration link, hidden unless the library attributes enable patron registration and
     * supply both a message and a base URL.
     */
    private TextView termsGetLibraryCardTextView;
    
    /**
     * Request code passed to startActivityForResult for the registration page and checked again in
     * onActivityResult.
     */
    private static final int PATRON_REGISTRATION_SERVICE = 123;

    /**
     * Inflates the form, wires both keyboard Done actions and the login button to processLogin,
     * builds the clickable terms text, and then starts loading the library details for
     * thirdLevelId.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.login_step_credentials, container, false);
        
        nameText = (EditText) rootView.findViewById(R.id.textUserName);
        // Done on the name field moves focus to the password when the password field is shown; for
        // a library without a PIN it logs in straight away.
        nameText.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for other actions leaves them to the default editor handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (pwdText.isShown()) {
                    	pwdText.requestFocus();
                    } else {
                        processLogin();
                    }
                    handled = true;
                }
                return handled;
            }
        });
        
        pwdText = (EditText) rootView.findViewById(R.id.textUserPwd);
        pwdText.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    processLogin();
                    handled = true;
                }
                return handled;
            }
        });
        // Resets the typeface and then applies password masking, so the field uses the default
        // font while its characters stay hidden.
        pwdText.setTypeface(Typeface.DEFAULT);
        pwdText.setTransformationMethod(new PasswordTransformationMethod());

        pwdView = rootView.findViewById(R.id.passwordLayout);
        // Hidden at first; getLibraryDetails decides later whether to show it.
        pwdView.setVisibility(View.GONE);
        
        termsGetLibraryCardTextView = (TextView)rootView.findViewById(R.id.termsGetLibraryCardTextView);
        termsGetLibraryCardTextView.setVisibility(View.GONE);
        
        TextView termsTextView = (TextView)rootView.findViewById(R.id.termsTextView);
        // The terms sentence is built by appending a space and a link phrase three times. Each
        // span runs from length minus phrase length to length right after that phrase is appended,
        // so it covers only that phrase. Example: with 20 chars already present and a 4-char
        // phrase, the builder reaches 25 and the span covers 21 to 25.
        SpannableStringBuilder termsSpanTxt = new SpannableStringBuilder(getString(com.adobe.reader.R.string.LibraryPatronTermText));
        String eulaText = getString(com.adobe.reader.R.string.LibraryPatronTermEULAText);
        termsSpanTxt.append(" ");
        termsSpanTxt.append(eulaText);
        // Tapping the EULA phrase opens it in LoginStepWebViewActivity under the "urlString"
        // extra; the other two links follow the same pattern.
        termsSpanTxt.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                Intent i = new Intent(getActivity(), LoginStepWebViewActivity.class);
                i.putExtra("urlString", "http://download.ebooks-app.example/apps/eula.html");
                startActivity(i);
            }
        }, termsSpanTxt.length() - eulaText.length(), termsSpanTxt.length(), 0);
        
        String touText = getString(com.adobe.reader.R.string.LibraryPatronTermTOUText);
        termsSpanTxt.append(" ");
        termsSpanTxt.append(touText);
        termsSpanTxt.setSpan(new ClickableSpan() {
            public void onClick(View widget) {	
            	Intent i = new Intent(getActivity(), LoginStepWebViewActivity.class);
            	i.putExtra("urlString", "http://download.ebooks-app.example/apps/tou.html");
                startActivity(i);
            }
        }, termsSpanTxt.length() - touText.length(), termsSpanTxt.length(), 0);

        
        String privacyText = getString(com.adobe.reader.R.string.LibraryPatronTermPrivacyText);
        termsSpanTxt.append(" ");
        termsSpanTxt.append(privacyText);
        termsSpanTxt.setSpan(new ClickableSpan() {
            public void onClick(View widget) {	
            	Intent i = new Intent(getActivity(), LoginStepWebViewActivity.class);
            	i.putExtra("urlString", "http://download.ebooks-app.example/apps/privacy.html");
                startActivity(i);
            }
        }, termsSpanTxt.length() - privacyText.length(), termsSpanTxt.length(), 0);

        
        // Without LinkMovementMethod the ClickableSpan onClick handlers would not receive touches.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsTextView.setText(termsSpanTxt, BufferType.SPANNABLE);
        
        libraryNameArea = rootView.findViewById(R.id.terms_library_name_area);
        libraryNameTextView = (TextView) rootView.findViewById(R.id.terms_library_name);
        libraryLogoArea = rootView.findViewById(R.id.terms_library_logo_area);
        libraryLogo = (ImageView) rootView.findViewById(R.id.terms_library_logo_iv);
        
        termsLoginButton = (Button) rootView.findViewById(R.id.terms_login_button);
        termsLoginButton.setOnClickListener(this);
        
        Activity activity = getActivity();
		// The label is set from the activity's resources only when the fragment is attached;
		// otherwise the layout's text stays.
		if (activity != null) {
			termsLoginButton.setText(activity.getResources().getText(com.adobe.reader.R.string.Login));
		}
        
        termsLoginButton.setEnabled(true);

        // Get library details
        getLibraryDetails(thirdLevelId);

        displayOptions = (new DisplayImageOptions.Builder())
        .cacheOnDisc(true)
        .showImageForEmptyUri(R.drawable.cloud_library_icon_filled_200x200)
        .showImageOnFail(R.drawable.cloud_library_icon_filled_200x200)
        .build();
        
        return rootView;
    }
    
    /**
     * Does nothing while the fragment has no activity. It hides the password and name areas, then
     * requests the library details with the anonymous token from LoginParameters, because no
     * patron token exists yet. Every UI decision for this step is made in the callback.
     */
    private void getLibraryDetails(String libraryID) {

        final Activity activity = this.getActivity();

        if (activity != null) {

            pwdView.setVisibility(View.GONE);
            libraryNameArea.setVisibility(View.GONE);
            libraryNameArea.setVisibility(View.GONE);
            
            String anonymousToken = LoginParameters.getAnonymousToken();
            new LibraryDetailsAsyncTask(activity, anonymousToken, libraryID) {
                @Override
                public void onPostExecute(GetLibraryByResponseResult librarybyResponseResult) {
                    super.onPostExecute(librarybyResponseResult);
                    
                    // Stored before the null check, so a failed request leaves the field null and
                    // processLogin keeps refusing to run.
                    libraryByResponseResult = librarybyResponseResult;
                    if (libraryByResponseResult != null) {

                        pwdView.setVisibility(View.VISIBLE);
                        
                    	libraryName = libraryByResponseResult.getName();
                        
                        // Show the password box only if patron pin is enabled
                        if(libraryByResponseResult.isPatronPin()){
                            pwdView.setVisibility(View.VISIBLE);
                        }else{
                            pwdView.setVisibility(View.GONE);
                        }
                        
                        if(libraryName != null){
                            libraryNameTextView.setText(libraryName);
                            libraryNameArea.setVisibility(View.VISIBLE);
                        }else{
                            libraryNameArea.setVisibility(View.GONE);
                        }
                        
                        // The logo is skipped only when the fragment can be updated, the screen is
                        // in landscape and densityDpi is at most DENSITY_HIGH (240). Example: a
                        // 240 dpi device in landscape skips it, a 320 dpi device fetches it, and a
                        // fragment too busy to update keeps the default true.
                        boolean libraryLogoFits = true;
                        
                        if (!FragmentHelper.isFragmentTooBusyForUpdate(LoginStepCredentials.this)) {
                            int orientation = getResources().getConfiguration().orientation;
                            int deviceDPI = getResources().getDisplayMetrics().densityDpi;
                            if (orientation==Configuration.ORIENTATION_LANDSCAPE && deviceDPI<=DisplayMetrics.DENSITY_HIGH) {
                                libraryLogoFits = false;
                            }
                        }
                        
                        // Only get the logo image if the library has one
                        boolean hasLibraryImage = libraryByResponseResult.isHasImage();
                        // The logo is requested only when the library reports an image and it
                        // fits; otherwise its area is hidden at once.
                        if(hasLibraryImage && libraryLogoFits){
                            
                            // Fetch library logo in async thread
                            (new LibraryLogoAsyncTask(libraryID, displayOptions) {
                                @Override
                                protected void onPostExecute(Bitmap bmp) {
                                	
                                    // A null bitmap leaves the logo area in whatever state it had
                                    // before.
                                    if (libraryLogoArea!=null && libraryLogo!=null && bmp!=null) {
                                        
                                    	final int bmpWidth = bmp.getWidth();
                                    	final int bmpHeight = bmp.getHeight();
                                    	
                                    	// Adjust the logo layout whenever the logo area is laid out
                                        libraryLogoArea.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
                                        {
                                            @Override
                                            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
                                            {
                                            	ImageUtil.adjustLogoLayout(libraryLogoArea, libraryLogo, bmpWidth, bmpHeight, (right-left), (bottom-top));
                                            }
                                        });
                                    	
                                        // Set the bmp to the image view
                                        libraryLogo.setImageBitmap(bmp);
                                        libraryLogoArea.setVisibility(View.VISIBLE);
                                        
                                        int logo_width = bmp.getWidth();
                                        int logo_height = bmp.getHeight();
                                        
                                        // if we have a logo that is twice as wide as it is tall, then
                                        // display only the logo without the name
                                        if((logo_width) > (logo_height*2)){
                                            libraryNameArea.setVisibility(View.GONE);
                                        }
                                        
                                        // Requests a redraw after the bitmap and visibility
                                        // changes.
                                        libraryLogoArea.invalidate();
                                    }
                                }
                            }).start();
                        }else{
                            // Hide the library logo area
                            libraryLogoArea.setVisibility(View.GONE);
                        }
                        
                        // Logic to provide a clickable label for patron registration
                        LibraryAttributes libraryAttributes = 
                        		libraryByResponseResult.getAttributes();
                        
                        // Without attributes, or with registration disabled, the registration link
                        // stays hidden as set in onCreateView.
                        if(libraryAttributes != null){
                           boolean patronRegistrationEnabled = 
                        		   libraryAttributes.isPatronRegistrationEnabled();
                           
                           if(patronRegistrationEnabled){
                        	   final String patronRegistrationMessage =
                        			                                      libraryAttributes.getPatronRegistrationMessage();
                               
                               // Built as base URL, slash, library id; for example base "B" and id
                               // "42" give "B/42". The link only appears when the message is
                               // non-null and the base URL itself is non-empty.
                               final String libraryPatronRegisterUrl = String.format("%s/%s", 
                            		   libraryAttributes.getLibraryPatronRegisterUrl(),
                            		   thirdLevelId);
                               
                               if(patronRegistrationMessage != null && StringUtils.isNotEmpty(libraryAttributes.getLibraryPatronRegisterUrl())) {
                                   SpannableStringBuilder termsGetLibraryCardSpanTxt;
                                   
                                   String getLibraryCardText = activity.getString(com.adobe.reader.R.string.LibraryPatronGetCardText);
                                   termsGetLibraryCardSpanTxt = new SpannableStringBuilder(getLibraryCardText);

                                   // The span covers the whole link text. A tap opens the
                                   // registration page with JavaScript enabled and the message
                                   // attached, and waits for its result under
                                   // PATRON_REGISTRATION_SERVICE.
                                   termsGetLibraryCardSpanTxt.setSpan(new ClickableSpan() {
                                       public void onClick(View widget) {
                                           Intent i = new Intent(activity, LoginStepWebViewActivity.class);
                                           i.putExtra("urlString", libraryPatronRegisterUrl);
                                           i.putExtra("enableJavaScript", true);
                                           i.putExtra("patronRegistrationMessage", patronRegistrationMessage);
                                           startActivityForResult(i, PATRON_REGISTRATION_SERVICE);
                                       }
                                   }, 0, getLibraryCardText.length(), 0);
                                   
                                   termsGetLibraryCardTextView.setMovementMethod(LinkMovementMethod.getInstance());
                                   termsGetLibraryCardTextView.setText(termsGetLibraryCardSpanTxt, BufferType.SPANNABLE);
                                   termsGetLibraryCardTextView.setVisibility(View.VISIBLE);
                               }
                            }
                        }
                        
                    } else if (!FragmentHelper.isFragmentTooBusyForUpdate(LoginStepCredentials.this)) {
                        MMMAlertDialog.displayErrorMessage(activity, getString(com.adobe.reader.R.string.NetworkError),
                                getString(com.adobe.reader.R.string.ApplicationExperiencedWebServiceError));
                    }
                }
            }.start();
        }
    }
    
    @Override
    public void onClick(View v) {
        processLogin();
    }
    
    /**
     * Only a RESULT_OK answer to the registration request is used. A "status" extra containing
     * "Success" anywhere fills the name and password fields with the "barcode" and "password"
     * extras so the patron can log in; a missing status changes nothing.
     */
    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        
        super.onActivityResult(requestCode, resultCode, data);
        
        if (requestCode == PATRON_REGISTRATION_SERVICE ) {

            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("status");
                if (result != null) {
                    if (result.contains("Success") ) {
                        // Fill in the username and password of the newly registered patron
                        nameText.setText(data.getStringExtra("barcode"));
                        pwdText.setText(data.getStringExtra("password"));
                    }
                }
            }
        }
    }
    
    // Validates the entered credentials and logs the patron in
    private void processLogin() {

        // Silently does nothing when the fragment is detached, the trimmed user name is empty, or
        // the library details have not arrived.
        final Activity activity = this.getActivity();

        if (activity != null) {

            AndroidLog.d(TAG, "Login button clicked");

            String username = nameText.getText().toString().trim();
            
            if (username.isEmpty() || libraryByResponseResult==null) {
                return;
            }

            // Hide keyboard before authenticating
            UIUtil.hideKeyboard(activity, getView());

            // The PIN is trimmed, and an empty one becomes null, which is what the request gets
            // for a library without a PIN.
            String tempPassword = pwdText.getText().toString().trim();
            if (tempPassword.isEmpty()) {
                tempPassword = null;
            }

            AndroidLog.v(TAG, "Disabling termsLoginButton");
            termsLoginButton.setEnabled(false);

            // Indeterminate progress dialog with an empty title, kept in the field so the callback
            // can dismiss it.
            dialog = ProgressDialog.show(activity, "", getString(com.adobe.reader.R.string.LoggingInMessage), true);
            
            AndroidLog.d(TAG, "Logging in...");
            
            // Final copy for the callbacks below; it is also what gets saved with
            // setUserLibraryHash, so it can be null.
            final String pwd = tempPassword;
            new LoginAsyncTask(activity, thirdLevelId, username, pwd, userNature) {
                @Override
                public void onPostExecute(AuthenticatePatronResult authenticatePatronResult) {
                	
                	super.onPostExecute(authenticatePatronResult);
                    
                	// If the fragment is too busy for updates, the dialog is not dismissed here
                	// and the field keeps it.
                	if (LoginStepCredentials.this.dialog!=null && !FragmentHelper.isFragmentTooBusyForUpdate(LoginStepCredentials.this)) {
                        LoginStepCredentials.this.dialog.dismiss();
                        LoginStepCredentials.this.dialog = null;
                    }
                    
                    // The button is enabled again before the result is checked, so the patron can
                    // retry after a failure or a null result.
                    termsLoginButton.setEnabled(true);
                    
                    AndroidLog.d(TAG, "authenticate has been called");
                    AndroidLog.v(TAG, "Enabling termsLoginButton");

                    // A null result or a busy fragment ends the chain with no message.
                    if (FragmentHelper.isFragmentTooBusyForUpdate(LoginStepCredentials.this) || authenticatePatronResult==null) {
                        return;
                    }

                    final String authenticatedToken = authenticatePatronResult.getToken();
                    // A non-null token means authentication succeeded; it is stored in Globals
                    // before the user fetch starts.
                    if (authenticatedToken != null) {

                        AndroidLog.i(TAG, "Login success! Starting app...");

                        Globals.getInstance().setToken(authenticatedToken);

                        new UserAsyncTask(activity) {
                            @Override
                            public void onPostExecute(GetUserResponse user) {
                                super.onPostExecute(user);

                                // A null user response ends the chain silently.
                                if (user != null) {

                                    // The account combines environment and LoginParameters values
                                    // (library nature, library id, language) with the fetched user
                                    // id, card name, libraryName and the new token.
                                    String activeEnvironment = Prefs.getActiveEnvironment();
                                    String libraryNature = LoginParameters.getLibraryNature();
                                    String selectedLibraryId = LoginParameters.getLibraryId();
                                    String languageCode = LoginParameters.getLanguageCode();

                                    User libraryUser = user.getResult();

                                    long userId = libraryUser.getUserID();
                                    String userIdStr = Long.toString(userId);

                                    String userLibraryCard = libraryUser.getUserName();

                                    // Add the user details
                                    LibraryPatronAccount libraryPatronAccount = new LibraryPatronAccount(
                                            activeEnvironment, libraryNature,
                                            selectedLibraryId, userIdStr, libraryName,
                                            userLibraryCard, authenticatedToken);

                                    Prefs.addActiveLibraryPatronAccount(libraryPatronAccount);

                                    Prefs.setLibraryName(libraryName);
                                    
                                    // A missing address saves null country, state and city rather
                                    // than skipping them.
                                    Address address = libraryByResponseResult.getAddress();
                                    
                                    String country = null;
                                    String state = null;
                                    String city = null;
                                    
                                    if (address!=null) {
                                    	country = address.getCountryCode();
                                    	state = address.getState();
                                    	city = address.getCity();
                                    }
                                    
                                    Prefs.setLibraryCountry(country);
                                    Prefs.setLibraryState(state);
                                    Prefs.setLibraryCity(city);
                                    Prefs.setHasLibraryLogo(libraryByResponseResult.isHasImage());
                                    Prefs.setLibraryUrl(libraryByResponseResult.getUrl());
                                    Prefs.setLibraryInformation(libraryByResponseResult);
                                    
                                    // Activation id, e-mail and age class come from the fetched
                                    // user and are written to Prefs unchanged.
                                    String activationUUID = libraryUser.getSettings().getCom_bookpac_server_user_vendorid_user();
                                    String emailId = libraryUser.getEmail();
                                    String ageClass = libraryUser.getAgeClassification();
                                    
                                    Prefs.setUserActivationUUID(activationUUID);
                                    Prefs.setUserEmailId(emailId);
                                    Prefs.setAgeClassification(ageClass);
                                        
                                    Prefs.setUserLibraryCard(libraryUser.getUserName());
                                    Prefs.setUserLibraryHash(pwd);

                                    Prefs.setSelectedLanguageCode(languageCode);
                                    
                                    // The EULA version is set only when the library has
                                    // attributes; the integer minimum version is sent as a string,
                                    // for example 3 becomes "3".
                                    ChangeUserSettingsEulaAgreementVersionRequest changeUserSettingsEulaAgreementVersionRequest = 
											new ChangeUserSettingsEulaAgreementVersionRequest(activity);
									if (libraryByResponseResult.getAttributes() != null) {
										changeUserSettingsEulaAgreementVersionRequest.setEulaAgreementVersion(Integer.toString(libraryByResponseResult.getAttributes().getMinimumEulaVersion()));
									}
                                    ChangeUserSettingsWithValidationAsyncTask changeUserSettingsWithValidationAsyncTask = 
											new ChangeUserSettingsWithValidationAsyncTask(activity) {
                                        @Override
                                        public void onPostExecute(ChangeUserSettingsEulaAgreementVersionResponse changeUserSettingsEulaAgreementVersionResponse) {
                                            super.onPostExecute(changeUserSettingsEulaAgreementVersionResponse);
                                            // A null result counts as login failure with an empty
                                            // detail line. A result with an error shows that
                                            // error. Only a result without an error completes the
                                            // login.
                                            if (changeUserSettingsEulaAgreementVersionResponse.getResult() != null) {
                                                if (changeUserSettingsEulaAgreementVersionResponse.getError() != null) {
                                                	
                                                	MMMAlertDialog.displayErrorMessage(
                                                			activity,
                                                			activity.getResources().getString(com.adobe.reader.R.string.LoginFailedMessage),
                                                			changeUserSettingsEulaAgreementVersionResponse.getError().toString());

                                                } else {
                                                    // Login Success
                                                    new Thread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            try {
                                                            	DataFetcher.populateServiceData();
                                                            } catch (Exception e) {
                                                                AndroidLog.printStackTrace("UserAsyncTask", e);
                                                            }
                                                        }
                                                    }).start();

                                                    Intent i = new Intent(activity, FragmentChangeActivity.class);
                                                    activity.startActivity(i);
                                                    
                                                    done();
                                                }
                                            } else {
                                                // Login Failure
                                                MMMAlertDialog.displayErrorMessage(
                                                		activity,
                                                		activity.getResources().getString(com.adobe.reader.R.string.LoginFailedMessage), "");
                                            }
                                        }
                                    };
                                    
                                    // The request must be attached before start so the task sends
                                    // the EULA version built above.
                                    changeUserSettingsWithValidationAsyncTask.setChangeUserSettingsEulaAgreementVersionRequest(changeUserSettingsEulaAgreementVersionRequest);
                                    changeUserSettingsWithValidationAsyncTask.start();
                                }
                            }
                        }.start();

                    } else {
                        // clear values
                        nameText.setText(null);
                        pwdText.setText(null);

                        // There was an error, so, we will display an alert
                        // dialog to the user describing it.
                        String messageString = StringUtils.join(authenticatePatronResult.getMessages(), ", ");
                        AndroidLog.w(TAG, "Login failure! Displaying message: " + messageString);
                        MMMAlertDialog.displayErrorMessage(activity,
                                activity.getResources().getString(com.adobe.reader.R.string.LoginFailedMessage),
                                messageString);
                    }
                }
            }.start();
        }
    }
    
}
