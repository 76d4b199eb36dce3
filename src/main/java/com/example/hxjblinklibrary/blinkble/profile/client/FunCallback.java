package com.example.hxjblinklibrary.blinkble.profile.client;

import com.example.hxjblinklibrary.blinkble.entity.Response;

/**
 * Result of one lock operation. onResponse gets every reply (check isSuccessful()/code());
 * onFailure gets link and Bluetooth errors, usually as an HxbleError.
 */
public interface FunCallback<T> {

    void onResponse(Response<T> response);

    void onFailure(Throwable t);
}
