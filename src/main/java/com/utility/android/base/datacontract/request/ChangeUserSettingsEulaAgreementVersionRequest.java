/*
 * Builds a request body of EULA agreement details, filling the app version, OS and time from the
 * device when it is constructed. The constructor reads the app's versionName through the given
 * Context, sets the OS to "Android" and stamps the current time as UTC text. The fourth value, the
 * agreement version itself, stays null until setEulaAgreementVersion is called, and NON_NULL omits
 * it from the JSON until then.
 */
package com.utility.android.base.datacontract.request;

import android.content.Context;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, property = "@Class", use = JsonTypeInfo.Id.NAME)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ChangeUserSettingsEulaAgreementVersionRequest implements Serializable {
	
    private static final long serialVersionUID = 1435913404132897890L;
    
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version.app")
	private String eulaAgreementVersionApp;
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version.os")
	private String eulaAgreementVersionOS;
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version.date")
	private String eulaAgreementVersionDate;
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version")
	private String eulaAgreementVersion;
     
    public ChangeUserSettingsEulaAgreementVersionRequest(Context context) {
        super();
    	//Determine application version for Android
		String versionName = "(unknown)";
		// Any failure here, such as the package not being found, keeps the "(unknown)" placeholder
		// instead of failing construction.
		try {
			versionName = context.getPackageManager().getPackageInfo(
				context.getPackageName(), 0).versionName;
		} catch (Exception ex) {
		}
		//Determine other values
        setEulaAgreementVersionApp(versionName);
        setEulaAgreementVersionOS("Android");
        // The date is the moment of construction, converted to text by the Date overload below.
        setEulaAgreementVersionDate(new Date());
    }

	public String getEulaAgreementVersionApp() {
		return eulaAgreementVersionApp;
	}

	public void setEulaAgreementVersionApp(String eulaAgreementVersionApp) {
		this.eulaAgreementVersionApp = eulaAgreementVersionApp;
	}

	public String getEulaAgreementVersionOS() {
		return eulaAgreementVersionOS;
	}

	public void setEulaAgreementVersionOS(String eulaAgreementVersionOS) {
		this.eulaAgreementVersionOS = eulaAgreementVersionOS;
	}

	public String getEulaAgreementVersionDate() {
		return eulaAgreementVersionDate;
	}

	/**
	 * Overload that turns a Date into UTC text and stores it through the String setter. A new
	 * formatter is built on each call, so no formatter is shared between threads. For example, the
	 * Date at epoch millisecond 0 becomes "1970-01-01T00:00:00Z".
	 */
	public void setEulaAgreementVersionDate(Date eulaAgreementVersionDate) {
		// Locale.US keeps the digits ASCII whatever the device locale is.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
		// The 'Z' suffix marks the time as UTC
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		setEulaAgreementVersionDate(dateFormat.format(eulaAgreementVersionDate));
	}
	/**
	 * Stores the text as given with no format check; the Date overload routes through here.
	 */
	public void setEulaAgreementVersionDate(String eulaAgreementVersionDate) {
		this.eulaAgreementVersionDate = eulaAgreementVersionDate;
	}

	public String getEulaAgreementVersion() {
		return eulaAgreementVersion;
	}

	/**
	 * Only place the agreement version is filled; the constructor never sets it.
	 */
	public void setEulaAgreementVersion(String eulaAgreementVerion) {
		this.eulaAgreementVersion = eulaAgreementVerion;
	}
}
