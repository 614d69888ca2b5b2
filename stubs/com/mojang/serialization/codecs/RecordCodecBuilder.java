// Stand-in for DataFixerUpper's RecordCodecBuilder: builds an object codec from one or two fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private void write(O object, JsonObject json) {
        json.add(field.name(), field.codec().encode(getter.apply(object)));
    }

    private F read(JsonElement json) {
        // A missing field decodes from null here, whereas DataFixerUpper reports a missing key as
        // an error.
        return field.codec().decode(json.getAsJsonObject().get(field.name()));
    }

    public static final class Instance<O> {
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> first) {
            return new P1<>(first);
        }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> first) {
        public <F2> P2<O, F1, F2> and(RecordCodecBuilder<O, F2> second) {
            return new P2<>(first, second);
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
        public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return Codec.of(object -> {
                JsonObject json = new JsonObject();
                first.write(object, json);
                second.write(object, json);
                return json;
            }, json -> constructor.apply(first.read(json), second.read(json)));
        }
    }
}
