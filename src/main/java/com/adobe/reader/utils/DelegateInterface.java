package com.adobe.reader.utils;

/**
 * Lets one object dispatch any call through a single entry point, keyed by caller ID and function
 * code.
 */
interface DelegateInterface
{
    /*
     * Function name: invoke
     * Description: Generic method to have some function of the implementer invoked.
     * Input: A uniqueID for the calling class which will help the delegate implementer to 
     * identify the caller, functionCode to identify the function to be invoked, param1 and param2
     */
    public void invoke(int uniqueID, long functionCode, Object param1, Object param2);

}
