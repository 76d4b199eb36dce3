// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves: the members
// this app calls. It does no real speech work (no cloud here).
package com.iflytek.cloud;

public interface LexiconListener {

    void onLexiconUpdated(String lexiconId, SpeechError error);
}
