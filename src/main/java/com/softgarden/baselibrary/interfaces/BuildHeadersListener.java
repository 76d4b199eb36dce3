/*
 * Callback contract only; the caller decides how the returned map is applied.
 */
package com.softgarden.baselibrary.interfaces;

import java.util.Map;

/**
 * 提供每个请求都要带上的公共请求头，每次请求时调用。
 */
public interface BuildHeadersListener {
    Map<String, String> buildHeaders();
}
