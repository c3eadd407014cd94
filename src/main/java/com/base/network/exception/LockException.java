/*
 * A checked exception with an optional message and no extra state.
 */
package com.base.network.exception;

public class LockException extends Exception {

    public LockException(){

    }

    public LockException(String message){
        super(message);
    }
}
