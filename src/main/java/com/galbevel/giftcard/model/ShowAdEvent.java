package com.galbevel.giftcard.model;

/**
 * Bus event: show the next rewarded video.
 */
public class ShowAdEvent {
}
