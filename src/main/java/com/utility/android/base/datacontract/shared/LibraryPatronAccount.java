/*
 * Describes one patron's account at one library as a mostly fixed value. The constructor sets the
 * environment, user nature, library and user identifiers, library name and card ID, and only the
 * authentication token and the passcode can change later. Instances are serializable and map to JSON through the
 * field annotations, with nulls left out on output. Both equals and compareTo skip a field that is
 * null on either side, so partly filled accounts can still be compared. equals checks four
 * identity fields, while compareTo sorts by six fields in a fixed order.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The LibraryPatronAccount is the data model representing a library patron account.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class LibraryPatronAccount implements Serializable, Comparable<LibraryPatronAccount> {
	/** The serial version UID. */
	private static final long serialVersionUID = -4394630132664463896L;

	/** The environment in which the account is created for offline/online modes. */
	@JsonProperty("environment")
	private final String environment;

	/** The general user nature constant. */
	@JsonProperty("libraryUserNature")
    private final String libraryUserNature;

	/** The library identifier. */
	@JsonProperty("libraryId")
	private final String libraryId;

	/**
	 * The user identifier.
	 *
	 * This identifier is used as the primary identifier when a patron is online.
	 */
	@JsonProperty("userId")
	private final String userId;

	/** The library name. */
	@JsonProperty("libraryName")
	private final String libraryName;

	/** The library card ID. */
	@JsonProperty("libraryCardId")
	private final String libraryCardId;

	/** The patron's auth token in online mode. */
	@JsonProperty("authenticatedToken")
	private String authenticatedToken;

	@JsonProperty("passcode")
	private String passcode;

	/**
	 * Initializes a new instance of the LibraryPatronAccount class.
	 *
	 * @param environment The environment in which the account is created for
	 *                    offline and online modes.
	 * @param nature      The user nature.
	 * @param libraryId   The library ID.
	 * @param userId      The user ID.
	 * @param libraryName The library name.
	 * @param cardId      The library card ID.
	 * @param token
	 *   The patron's authentication token. If no token value available, pass in null or
	 *   string.empty.
	 */
	public LibraryPatronAccount(
			final String environment,
			final String nature,
			final String libraryId,
			final String userId,
			final String libraryName,
			final String cardId,
			final String token
	) {
		// No argument is checked; a null is stored as given and later makes equals and compareTo
		// skip that field.
		this.environment = environment;
		libraryUserNature = nature;
		this.libraryId = libraryId;
		this.userId = userId;
		this.libraryName = libraryName;
		libraryCardId = cardId;
		authenticatedToken = token;
	}

	/**
	 * The four-digit passcode that locks switching to this account, or null when none is set.
	 */
	public String getPasscode() {
		return passcode;
	}

	public void setPasscode(String passcode) {
		this.passcode = passcode;
	}

	/**
	 * Retrieves the environment in which the account is created for offline/online modes.
	 *
	 * @return The environment.
	 */
	public String getEnvironment() {
		return environment;
	}

	/**
	 * Retrieves the general user nature constant.
	 *
	 * @return The kind of user.
	 */
	public String getLibraryUserNature() {
		return libraryUserNature;
	}

	/**
	 * Retrieves the library identifier.
	 *
	 * @return The library ID.
	 */
	public String getLibraryId() {
		return libraryId;
	}

	/**
	 * Retrieves the user identifier.
	 *
	 * This identifier is used as the
	 * primary identifier when a patron is online.
	 *
	 * @return The user ID.
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Retrieves the library name.
	 * @return The library name.
	 */
	public String getLibraryName() {
		return libraryName;
	}

	/**
	 * Retrieves the library card ID.
	 * @return The library card ID.
	 */
	public String getLibraryCardId() {
		return libraryCardId;
	}

	/**
	 * Retrieves the patron's auth token in online mode.
	 * @return The authentication token.
	 */
	public String getAuthenticatedToken() {
		return authenticatedToken;
	}

	/**
	 * Sets the authenticated token of the patron.
	 * @param token The authentication token.
	 */
	public void setAuthenticatedToken(String token) {
		// The token is used by neither equals nor compareTo, so replacing it never changes how the
		// account matches or sorts.
		authenticatedToken = token;
	}

	/**
	 * Determines whether the specified object and the current object are equal.
	 *
	 * @param obj The specified object.
	 * @return <tt>true</tt> if the objects are equal; otherwise <tt>false</tt>.
	 */
	@Override
	public boolean equals(final Object obj) {
		// Starts true when obj is an account and is only ever cleared; there is no early return, so
		// every field check below runs even after a mismatch.
		boolean result = obj instanceof LibraryPatronAccount;

		if (obj != null) {
			if (obj instanceof LibraryPatronAccount) {
				final LibraryPatronAccount account = (LibraryPatronAccount) obj;
				String lhsItem;
				String rhsItem;

				// Environments match
				lhsItem = getEnvironment();
				rhsItem = account.getEnvironment();
				// A null on either side counts as a match, so an account with no environment
				// matches one with any environment, provided the other checked fields agree.
				if (lhsItem != null && rhsItem != null) {
					if (!lhsItem.equals(rhsItem)) {
						result = false;
					}
				}

				// Library user nature matches
				lhsItem = getLibraryUserNature();
				rhsItem = account.getLibraryUserNature();
				if (lhsItem != null && rhsItem != null) {
					if (!lhsItem.equals(rhsItem)) {
						result = false;
					}
				}

				// Library IDs match
				lhsItem = getLibraryId();
				rhsItem = account.getLibraryId();
				if (lhsItem != null && rhsItem != null) {
					if (!lhsItem.equals(rhsItem)) {
						result = false;
					}
				}

				// User IDs match
				lhsItem = getUserId();
				rhsItem = account.getUserId();
				if (lhsItem != null && rhsItem != null) {
					if (!lhsItem.equals(rhsItem)) {
						result = false;
					}
				}
			}
		}

		// Library name and card ID are not checked. For example, two accounts with the same
		// environment, nature and library ID, one with userId null and one with userId "u1", are
		// equal because the null pair is skipped.
		return result;
	}

	/**
	 * Returns a hash code consistent with equals.
	 *
	 * @return The hash code.
	 */
	@Override
	public int hashCode() {
		// equals treats a null field as matching any value, so no field can feed the hash.
		return 0;
	}

	/**
	 * Compares the current instance with another object of the same type.
	 *
	 * @param obj The object to compare against.
	 * @return
	 *   A signed integer that indicates the relative values of this instance and the
	 *   given object to compare against, as shown in the following table.
	 *   Less than zero       	This instance is less than the given object to compare
	 *   					against.
	 *   Zero                 	This instance is equal to the given object to compare against.
	 *   Greater than zero    	This instance is greater than the given object they compare
	 *   					against.
	 *
	 *     Note: this method will compare up to the first nullable field detected then stop
	 *             further checks.
	 */
	@Override
	public int compareTo(final LibraryPatronAccount obj) {
		// Stays zero if the very first field pair already contains a null.
		int result = 0;

		if (obj != null) {
			String lhsItem;
			String rhsItem;

			// Environments match
			lhsItem = getEnvironment();
			rhsItem = obj.getEnvironment();
			// Each level runs only when every earlier pair was non-null and equal, so the first
			// null pair ends the chain with the result still zero. For example, environments "a"
			// and "b" return the negative String.compareTo value at once; with equal environments
			// but a null nature on one side, the result is 0 even if the library names differ.
			if (lhsItem != null && rhsItem != null) {
				result = lhsItem.compareTo(rhsItem);
				if (result == 0) {
					// Library user nature matches
					lhsItem = getLibraryUserNature();
					rhsItem = obj.getLibraryUserNature();
					if (lhsItem != null && rhsItem != null) {
						result = lhsItem.compareTo(rhsItem);
						if (result == 0) {
							// Library names match
							lhsItem = getLibraryName();
							rhsItem = obj.getLibraryName();
							if (lhsItem != null && rhsItem != null) {
								// Unlike equals, library name and card ID take part here; the sort
								// order is environment, nature, name, library ID, card ID, then
								// user ID.
								result = lhsItem.compareTo(rhsItem);
								if (result == 0) {
									// Library IDs match
									lhsItem = getLibraryId();
									rhsItem = obj.getLibraryId();
									if (lhsItem != null && rhsItem != null) {
										result = lhsItem.compareTo(rhsItem);
										if (result == 0) {
											// Library card IDs match
											lhsItem = getLibraryCardId();
											rhsItem = obj.getLibraryCardId();
											if (lhsItem != null && rhsItem != null) {
												result = lhsItem.compareTo(rhsItem);
												if (result == 0) {
													// User IDs match
													lhsItem = getUserId();
													rhsItem = obj.getUserId();
													if (lhsItem != null && rhsItem != null) {
														// The last key; when it is equal or null on either
														// side, the accounts sort as equal.
														result = lhsItem.compareTo(rhsItem);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return result;
	}
}
