// Stand-in for Audience Network's Ad: any ad handed to a listener.
package com.facebook.ads;

public interface Ad {
}
