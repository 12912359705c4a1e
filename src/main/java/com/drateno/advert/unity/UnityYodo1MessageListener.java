package com.drateno.advert.unity;

/**
 * Receives the messages that the library sends to the Unity game.
 */
public interface UnityYodo1MessageListener {
    void unitySendMessage(String sendGameObject, String callback, String message);
}
