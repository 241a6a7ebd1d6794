package com.galbevel.giftcard.model;

/**
 * Bus event: the account is premium, hide the buy item.
 */
public class RefreshEvent {
}
