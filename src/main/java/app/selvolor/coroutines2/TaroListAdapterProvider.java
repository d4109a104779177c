/*
 * Zero-argument function that builds a Moshi JSON adapter for List<Taro> from a plain Moshi
 * instance with no added adapters. Each invoke builds a new Moshi and a new adapter; the shared
 * INSTANCE only avoids creating the function object again.
 */
package app.selvolor.coroutines2;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.miralio.project.selvolor.data.qa.Taro;

import java.util.List;

public final class TaroListAdapterProvider extends Lambda implements Function0 {
    public static final TaroListAdapterProvider INSTANCE = new TaroListAdapterProvider();

    public TaroListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ParameterizedType listType = Types.newParameterizedType(List.class, Taro.class);
        Moshi.Builder builder = new Moshi.Builder();
        return builder.build().adapter(listType);
    }
}
