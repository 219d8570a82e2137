// Stand-in for the Easemob (Hyphenate) chat SDK's checked exception (com.hyphenate.exceptions).
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
