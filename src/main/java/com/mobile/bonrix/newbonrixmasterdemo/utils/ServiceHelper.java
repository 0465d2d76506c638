/*
 * Returns a URL's whole body as UTF-8 text, since delimiter \A makes next() read to the end; an
 * empty body throws.
 */
package com.mobile.bonrix.newbonrixmasterdemo.utils;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

public class ServiceHelper {

    public String getInfoData(String url) throws IOException {
        try (Scanner body = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return body.useDelimiter("\\A").next();
        }
    }
}
