package com.example.hxjblinklibrary.blinkble.entity;

/**
 * Header of an event the lock reported on its own, with the rest of the event data.
 */
public class EventResponse<T> {
    public int errorCode;
    public int event;
    public int deviceType;
    public int timestamp;
    public T data;

    public static <T> EventResponse<T> result(int errorCode, int event, int deviceType, int timestamp, T data) {
        EventResponse<T> response = new EventResponse<>();
        response.errorCode = errorCode;
        response.event = event;
        response.deviceType = deviceType;
        response.timestamp = timestamp;
        response.data = data;
        return response;
    }
}
