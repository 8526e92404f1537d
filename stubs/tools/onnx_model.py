#!/usr/bin/python3
# Makes the small stand-in for the recognition model that ustOnnx loads, and the seed's exhibit vectors from it; needs python3-onnx and python3-numpy.
"""
The app's own model (an image network) cannot be had, so this one stands in for it: it takes what ustOnnx
gives (input "input", float [1, 3, 224, 224], RGB planes normalised with the ImageNet mean and std), averages
each colour plane (GlobalAveragePool) and maps the three means through a fixed linear layer (Gemm) to a vector
of 8 ("embedding", float [1, 8]). The layer's bias centres the backend stand-in's placeholder colours, so
photos of different hues point in different directions and grey ones in none of theirs.

It then rewrites the "vector" of every exhibit in stubs/server/seed.json: the embedding (L2-normalised, as
the museum page asks of ustOnnx) of the exhibit image the backend stand-in serves for its photoUrl, a solid
image coloured by the path as Main.media colours it.
"""
import math
import os
import re

import numpy as np
import onnx
from onnx import TensorProto, helper, numpy_helper

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "..")
MODEL = os.path.join(ROOT, "src", "main", "assets", "uni_modules", "ust-onnx", "efficientnet-b0-fp32-v2.onnx")
SEED = os.path.join(ROOT, "stubs", "server", "seed.json")
SIZE = 224
MEAN = np.array([0.485, 0.456, 0.406], np.float32)
STD = np.array([0.229, 0.224, 0.225], np.float32)
# Each row one output: the three colours, their differences, and brightness.
WEIGHTS = np.array([
    [1, 0, 0], [0, 1, 0], [0, 0, 1],
    [1, -1, 0], [0, 1, -1], [-1, 0, 1],
    [0.5, 0.5, -1], [1, 1, 1],
], np.float32)


def normalise(rgb):
    return (np.array(rgb, np.float32) / np.float32(255) - MEAN) / STD


# The placeholders' middle grey (brightness 0.85, saturation 0.45: channels between 119 and 217).
BIAS = -WEIGHTS @ normalise([168, 168, 168])


def make_model():
    graph = helper.make_graph(
        [
            helper.make_node("GlobalAveragePool", ["input"], ["pooled"]),
            helper.make_node("Flatten", ["pooled"], ["means"], axis=1),
            helper.make_node("Gemm", ["means", "weights", "bias"], ["embedding"], transB=1),
        ],
        "colour-embedding",
        [helper.make_tensor_value_info("input", TensorProto.FLOAT, [1, 3, SIZE, SIZE])],
        [helper.make_tensor_value_info("embedding", TensorProto.FLOAT, [1, len(WEIGHTS)])],
        [numpy_helper.from_array(WEIGHTS, "weights"), numpy_helper.from_array(BIAS.astype(np.float32), "bias")],
    )
    model = helper.make_model(graph, opset_imports=[helper.make_opsetid("", 13)], producer_name="stubs/tools/onnx_model.py")
    model.ir_version = 8
    onnx.checker.check_model(model)
    return model


def embed(model, rgb):
    """The model's output for a solid image of this colour, computed from the weights stored in it."""
    init = {t.name: numpy_helper.to_array(t) for t in model.graph.initializer}
    vec = init["weights"] @ normalise(rgb) + init["bias"]
    return vec / np.linalg.norm(vec)


def java_hash(s):
    h = 0
    for ch in s:
        h = (31 * h + ord(ch)) & 0xFFFFFFFF
    return h


def hsb_to_rgb(hue, sat, bri):
    """java.awt.Color.HSBtoRGB, in float as Java computes it."""
    f32 = np.float32
    hue, sat, bri = f32(hue), f32(sat), f32(bri)
    h = (hue - f32(math.floor(hue))) * f32(6)
    f = h - f32(math.floor(h))
    p, q, t = bri * (f32(1) - sat), bri * (f32(1) - sat * f), bri * (f32(1) - sat * (f32(1) - f))
    v = lambda x: int(x * f32(255) + f32(0.5))
    return [(v(bri), v(t), v(p)), (v(q), v(bri), v(p)), (v(p), v(bri), v(t)),
            (v(p), v(q), v(bri)), (v(t), v(p), v(bri)), (v(bri), v(p), v(q))][int(h)]


def placeholder_colour(path):
    """Main.media: Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f)."""
    return hsb_to_rgb(np.float32(java_hash(path) & 0xFFFF) / np.float32(65536), 0.45, 0.85)


def main():
    model = make_model()
    os.makedirs(os.path.dirname(MODEL), exist_ok=True)
    onnx.save(model, MODEL)
    with open(SEED, encoding="utf-8") as f:
        text = f.read()
    point = re.compile(r'("photoUrl": "([^"]+)"[^\n]*\n\s*"vector": )\[[^\]]*\]')

    def vector(m):
        vec = embed(model, placeholder_colour(m.group(2)))
        return m.group(1) + "[" + ", ".join("%.6f" % x for x in vec) + "]"

    text, count = point.subn(vector, text)
    with open(SEED, "w", encoding="utf-8") as f:
        f.write(text)
    print("model:", MODEL, "- vectors rewritten:", count)


if __name__ == "__main__":
    main()
