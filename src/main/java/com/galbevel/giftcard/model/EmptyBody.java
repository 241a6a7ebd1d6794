/*
 * Fieldless type whose instances carry no data; Gson writes one as an empty JSON object.
 */
package com.galbevel.giftcard.model;

public class EmptyBody {

}
