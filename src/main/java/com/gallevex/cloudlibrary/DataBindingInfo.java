/*
 * Declares an empty public class with no fields or methods.
 */
package com.gallevex.cloudlibrary;

public class DataBindingInfo {

}
