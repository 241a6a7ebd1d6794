package com.galbevel.makemoneyv1.coreapi;

import com.google.a.a.c;

// Used to deal with wrapped JSON return object that looks like this:
// {'return': '....'}
public class ResponseWrapper {
    @c(a = "return")
    public String returnValue;
}
