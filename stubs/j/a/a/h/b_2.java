// Stand-in for the banner slider library's SliderAdapter (obfuscated name j.a.a.h.b_2): the slide
// count and the binding of each slide (a = onBindImageSlide).
package j.a.a.h;

import j.a.a.k.a_2;

public abstract class b_2 {
    public abstract int getItemCount();

    public abstract void a(int position, a_2 slide);
}
