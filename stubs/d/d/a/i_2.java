package d.d.a;

/** Stand-in for the image loader's transcoding request (shrunk name): the request's model into class T. */
public class i_2<T> extends f_2 {
    public i_2(f_2 request, Class<T> transcodeClass, n.c_2 optionsApplier) {
        k = request.k;
        e = transcodeClass;
    }
}
