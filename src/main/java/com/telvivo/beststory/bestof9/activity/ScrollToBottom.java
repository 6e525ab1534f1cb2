/*
 * Runnable that scrolls the given LoginActivity's scroll view down to its bottom edge when posted.
 */
package com.telvivo.beststory.bestof9.activity;

class ScrollToBottom implements Runnable {

    final LoginActivity activity;

    ScrollToBottom(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scroll.scrollTo(0, activity.scroll.getBottom());
    }

}
