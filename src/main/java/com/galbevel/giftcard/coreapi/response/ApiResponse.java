package com.galbevel.giftcard.coreapi.response;

/**
 * A typed server answer, as the response listeners receive it.
 */
public class ApiResponse<T> {
}
