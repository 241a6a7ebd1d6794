package com.galbevel.makemoneyv1.coreapi.response;

/**
 * A typed server answer, as the request callbacks name it. Nothing reads from it.
 */
public class ApiResponse<T> {
}
