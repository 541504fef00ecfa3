/*
 * Maps a user settings JSON object whose keys are dotted names onto string fields through Jackson
 * annotations. Each key carries @JsonProperty on its field, getter and setter alike, so reading
 * and writing use the same dotted name whichever member Jackson picks. Unknown keys are skipped on
 * read and null fields are dropped on write, so a round trip keeps only those of the twelve known
 * keys that held a value. No value is checked or converted; every one stays a String.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Settings implements Serializable {
	/**
	 * Fixed so that Java-serialized instances stay readable while the field set stays compatible.
	 */
	private static final long serialVersionUID = -8007151912521922258L;
	/**
	 * Dotted keys are not valid Java names, so the field name swaps dots for underscores and the
	 * annotation carries the real key.
	 */
	@JsonProperty("com.bookpac.server.user.library.id")
	private String com_bookpac_server_user_library_id;
	/**
	 * This key and com.bookpac.server.user.vendorid.user are distinct properties; Jackson matches
	 * whole key names, never prefixes.
	 */
	@JsonProperty("com.bookpac.user.vendorid")
	private String com_bookpac_user_vendorid;
	@JsonProperty("com.bookpac.server.user.type")
	private String com_bookpac_server_user_type;
	@JsonProperty("com.bookpac.user.settings.locale")
	private String com_bookpac_user_settings_locale;
	/**
	 * Hyphens in the key also become underscores in the field name.
	 */
	@JsonProperty("com.bookpac.user.settings.messaging.getEmail.reservation-created-email")
	private String com_bookpac_user_settings_messaging_getEmail_reservation_created_email;
	/**
	 * Held as raw text; whatever form the server sends, such as "true" or "1", reaches callers
	 * unchanged.
	 */
	@JsonProperty("com.bookpac.user.settings.shop.address.valid")
	private String com_bookpac_user_settings_shop_address_valid;
	@JsonProperty("com.bookpac.user.settings.messaging.getEmail.notify-email")
	private String com_bookpac_user_settings_messaging_getEmail_notify_email;
	@JsonProperty("com.bookpac.server.user.vendorid.user")
	private String com_bookpac_server_user_vendorid_user;
	/**
	 * The four keys below share a prefix but are separate properties, each bound on its own.
	 */
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version.date")
	private String com_quaranix_cloudlibrary_eula_agreement_version_date;
	/**
	 * This field has a JsonProperty on the field and on its getter and setter. The accessors'
	 * default name differs from the dotted key, so change the field and accessor annotations
	 * together.
	 */
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version.app")
	private String com_quaranix_cloudlibrary_eula_agreement_version_app;
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version.os")
	private String com_quaranix_cloudlibrary_eula_agreement_version_os;
	/**
	 * The bare version key sits beside its .date, .app and .os siblings without conflict, since
	 * each full key is unique.
	 */
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version")
	private String com_quaranix_cloudlibrary_eula_agreement_version;

	/**
	 * 
	 * @return The com_bookpac_server_user_library_id
	 */
	@JsonProperty("com.bookpac.server.user.library.id")
	public String getCom_bookpac_server_user_library_id() {
		// No defaults are set, so a key absent from the input leaves this null, and it is then
		// left out on write.
		return com_bookpac_server_user_library_id;
	}

	/**
	 * 
	 * @param com_bookpac_server_user_library_id
	 *            The
	 *            `com.bookpac.server.user.library.id`
	 */
	@JsonProperty("com.bookpac.server.user.library.id")
	public void setCom_bookpac_server_user_library_id(
			String com_bookpac_server_user_library_id) {
		// Stores the value as given, null included; nothing is trimmed or checked.
		this.com_bookpac_server_user_library_id = com_bookpac_server_user_library_id;
	}

	/**
	 * 
	 * @return The com_bookpac_user_vendorid
	 */
	@JsonProperty("com.bookpac.user.vendorid")
	public String getCom_bookpac_user_vendorid() {
		return com_bookpac_user_vendorid;
	}

	/**
	 * 
	 * @param com_bookpac_user_vendorid
	 *            The com.bookpac.user.vendorid
	 */
	@JsonProperty("com.bookpac.user.vendorid")
	public void setCom_bookpac_user_vendorid(String com_bookpac_user_vendorid) {
		// Annotated with the same key as the field and getter, so Jackson treats the three as one
		// property.
		this.com_bookpac_user_vendorid = com_bookpac_user_vendorid;
	}

	/**
	 * 
	 * @return The com_bookpac_server_user_type
	 */
	@JsonProperty("com.bookpac.server.user.type")
	public String getCom_bookpac_server_user_type() {
		// Returns the raw string; callers compare or parse it themselves.
		return com_bookpac_server_user_type;
	}

	/**
	 * 
	 * @param com_bookpac_server_user_type
	 *            The
	 *            `com.bookpac.server.user.type`
	 */
	@JsonProperty("com.bookpac.server.user.type")
	public void setCom_bookpac_server_user_type(
			String com_bookpac_server_user_type) {
		this.com_bookpac_server_user_type = com_bookpac_server_user_type;
	}

	/**
	 * 
	 * @return The com_bookpac_user_settings_locale
	 */
	@JsonProperty("com.bookpac.user.settings.locale")
	public String getCom_bookpac_user_settings_locale() {
		// The locale stays in whatever textual form arrived; no Locale object is built here.
		return com_bookpac_user_settings_locale;
	}

	/**
	 * 
	 * @param com_bookpac_user_settings_locale
	 *            The
	 *            com.bookpac.user.settings.locale
	 */
	@JsonProperty("com.bookpac.user.settings.locale")
	public void setCom_bookpac_user_settings_locale(
			String com_bookpac_user_settings_locale) {
		this.com_bookpac_user_settings_locale = com_bookpac_user_settings_locale;
	}
	
	/**
	 * 
	 * @return The com_bookpac_user_settings_messaging_getEmail_reservation_created_email
	 */
	@JsonProperty("com.bookpac.user.settings.messaging.getEmail.reservation-created-email")
	public String getCom_bookpac_user_settings_messaging_getEmail_reservation_created_email() {
		// Like the other getters, returns null until the key is read or the setter is called.
		return com_bookpac_user_settings_messaging_getEmail_reservation_created_email;
	}

	/**
	 * 
	 * @param com_bookpac_user_settings_messaging_getEmail_reservation_created_email
	 *            The
	 *            com.bookpac.user.settings.messaging.getEmail.reservation-created-email
	 */
	@JsonProperty("com.bookpac.user.settings.messaging.getEmail.reservation-created-email")
	public void setCom_bookpac_user_settings_messaging_getEmail_reservation_created_email(
			String com_bookpac_user_settings_messaging_getEmail_reservation_created_email) {
		this.com_bookpac_user_settings_messaging_getEmail_reservation_created_email = com_bookpac_user_settings_messaging_getEmail_reservation_created_email;
	}
	
	/**
	 * 
	 * @return The com_bookpac_user_settings_shop_address_valid
	 */
	@JsonProperty("com.bookpac.user.settings.shop.address.valid")
	public String getCom_bookpac_user_settings_shop_address_valid() {
		// The key's segment order, shop then address then valid, must match the annotation exactly
		// for the value to bind.
		return com_bookpac_user_settings_shop_address_valid;
	}

	/**
	 * 
	 * @param com_bookpac_user_settings_shop_address_valid
	 *            The
	 *            com.bookpac.user.settings.shop.address.valid
	 */
	@JsonProperty("com.bookpac.user.settings.shop.address.valid")
	public void setCom_bookpac_user_settings_shop_address_valid(
			String com_bookpac_user_settings_shop_address_valid) {
		this.com_bookpac_user_settings_shop_address_valid = com_bookpac_user_settings_shop_address_valid;
	}
	
	/**
	 * 
	 * @return The com_bookpac_user_settings_messaging_getEmail_notify_email
	 */
	@JsonProperty("com.bookpac.user.settings.messaging.getEmail.notify-email")
	public String getCom_bookpac_user_settings_messaging_getEmail_notify_email() {
		return com_bookpac_user_settings_messaging_getEmail_notify_email;
	}

	/**
	 * 
	 * @param com_bookpac_user_settings_messaging_getEmail_notify_email
	 *            The
	 *            com_bookpac_user_settings_messaging_getEmail_notify_email
	 */
	@JsonProperty("com.bookpac.user.settings.messaging.getEmail.notify-email")
	public void setCom_bookpac_user_settings_messaging_getEmail_notify_email(
			String com_bookpac_user_settings_messaging_getEmail_notify_email) {
		// Shares the messaging.getEmail prefix with the reservation-created-email setting but
		// binds a separate key.
		this.com_bookpac_user_settings_messaging_getEmail_notify_email = com_bookpac_user_settings_messaging_getEmail_notify_email;
	}

	/**
	 * 
	 * @return The com_bookpac_server_user_vendorid_user
	 */
	@JsonProperty("com.bookpac.server.user.vendorid.user")
	public String getCom_bookpac_server_user_vendorid_user() {
		return com_bookpac_server_user_vendorid_user;
	}

	/**
	 * 
	 * @param com_bookpac_server_user_vendorid_user
	 *            The
	 *            com.bookpac.server.user.vendorid.user
	 */
	@JsonProperty("com.bookpac.server.user.vendorid.user")
	public void setCom_bookpac_server_user_vendorid_user(
			String com_bookpac_server_user_vendorid_user) {
		// Writes the vendorid.user key, separate from the vendorid key set by
		// setCom_bookpac_user_vendorid.
		this.com_bookpac_server_user_vendorid_user = com_bookpac_server_user_vendorid_user;
	}

	/**
	 * 
	 * @return The com_quaranix_cloudlibrary_eula_agreement_version_date
	 */
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version.date")
	public String getCom_mmm_cloudlibrary_eula_agreement_version_date() {
		// The accessor names use a different middle segment from the field and key; the
		// annotation, not the method name, sets the JSON key, so renaming the method leaves the
		// JSON unchanged.
		return com_quaranix_cloudlibrary_eula_agreement_version_date;
	}

	/**
	 * 
	 * @param com_quaranix_cloudlibrary_eula_agreement_version_date
	 *            The
	 *            com.quaranix.cloudlibrary.eula.agreement.version.date
	 */
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version.date")
	public void setCom_mmm_cloudlibrary_eula_agreement_version_date(
			String com_quaranix_cloudlibrary_eula_agreement_version_date) {
		// Without its annotation, this setter would bind a property named after the method,
		// com_mmm_cloudlibrary_eula_agreement_version_date, not the dotted key.
		this.com_quaranix_cloudlibrary_eula_agreement_version_date = com_quaranix_cloudlibrary_eula_agreement_version_date;
	}

	/**
	 * 
	 * @return The com_quaranix_cloudlibrary_eula_agreement_version_app
	 */
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version.app")
	public String getCom_mmm_cloudlibrary_eula_agreement_version_app() {
		return com_quaranix_cloudlibrary_eula_agreement_version_app;
	}

	/**
	 * 
	 * @param com_quaranix_cloudlibrary_eula_agreement_version_app
	 *            The
	 *            com.quaranix.cloudlibrary.eula.agreement.version.app
	 */
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version.app")
	public void setCom_mmm_cloudlibrary_eula_agreement_version_app(
			String com_quaranix_cloudlibrary_eula_agreement_version_app) {
		this.com_quaranix_cloudlibrary_eula_agreement_version_app = com_quaranix_cloudlibrary_eula_agreement_version_app;
	}

	/**
	 * 
	 * @return The com_quaranix_cloudlibrary_eula_agreement_version_os
	 */
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version.os")
	public String getCom_mmm_cloudlibrary_eula_agreement_version_os() {
		// Holds the os part beside the app and date parts; all four are set and read
		// independently, with no check that they agree.
		return com_quaranix_cloudlibrary_eula_agreement_version_os;
	}

	/**
	 * 
	 * @param com_quaranix_cloudlibrary_eula_agreement_version_os
	 *            The
	 *            com.quaranix.cloudlibrary.eula.agreement.version.os
	 */
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version.os")
	public void setCom_mmm_cloudlibrary_eula_agreement_version_os(
			String com_quaranix_cloudlibrary_eula_agreement_version_os) {
		this.com_quaranix_cloudlibrary_eula_agreement_version_os = com_quaranix_cloudlibrary_eula_agreement_version_os;
	}

	/**
	 * 
	 * @return The com_quaranix_cloudlibrary_eula_agreement_version
	 */
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version")
	public String getCom_mmm_cloudlibrary_eula_agreement_version() {
		// Returns the bare version value only; the date, app and os parts come from their own
		// getters.
		return com_quaranix_cloudlibrary_eula_agreement_version;
	}

	/**
	 * 
	 * @param com_quaranix_cloudlibrary_eula_agreement_version
	 *            The com.quaranix.cloudlibrary.eula.agreement.version
	 */
	@JsonProperty("com.quaranix.cloudlibrary.eula.agreement.version")
	public void setCom_mmm_cloudlibrary_eula_agreement_version(
			String com_quaranix_cloudlibrary_eula_agreement_version) {
		// Last of the twelve setters; each stores its argument straight into the matching field.
		this.com_quaranix_cloudlibrary_eula_agreement_version = com_quaranix_cloudlibrary_eula_agreement_version;
	}
}
