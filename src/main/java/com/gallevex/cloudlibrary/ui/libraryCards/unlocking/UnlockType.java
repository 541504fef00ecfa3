/*
 * Lists the four screen modes as enum constants and maps them to and from the int values carried
 * in intent extras.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.unlocking;

public enum UnlockType {
    UNLOCK(1), SWITCH(2), EDIT(3), REMOVE(4);

    private int typeValue;

    UnlockType(int typeValue) {
        this.typeValue = typeValue;
    }

    /**
     * Any unknown int, such as 0 or 7, maps to UNLOCK, the same as 1, so a missing or bad extra
     * always yields the plain unlock mode.
     */
    public static UnlockType getUnlockType(int value){
        switch (value) {
            case 1:
                return UNLOCK;
            case 2:
                return SWITCH;
            case 3:
                return EDIT;
            case 4:
                return REMOVE;
            default:
                return UNLOCK;
        }
    }

    public int getTypeValue() {
        return typeValue;
    }
}
