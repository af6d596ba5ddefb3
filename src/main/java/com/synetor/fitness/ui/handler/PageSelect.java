/*
 * Notified with the zero-based position of a newly selected page.
 */
package com.synetor.fitness.ui.handler;

public interface PageSelect {
    void onSelectPage(int position);
}
