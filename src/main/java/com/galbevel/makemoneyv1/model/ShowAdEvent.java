package com.galbevel.makemoneyv1.model;

/**
 * Event: the user asks to watch a rewarded video; MainActivity shows the next ad.
 */
public class ShowAdEvent {
}
