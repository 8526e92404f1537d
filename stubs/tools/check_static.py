#!/usr/bin/env python3
# Lists every /static/... path that src/main/java names and reports those with no file in src/main/assets.
import os
import re
import sys

MAIN = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "..", "src", "main")
ASSETS = os.path.join(MAIN, "assets")
LITERAL = re.compile(r'"(/?static/[^"]*)"')
FILE = re.compile(r"\.[A-Za-z0-9]+$")

named = {}
for folder, _, files in os.walk(os.path.join(MAIN, "java")):
    for name in sorted(files):
        source = os.path.join(folder, name)
        with open(source, encoding="utf-8", errors="replace") as f:
            for number, line in enumerate(f, 1):
                for path in LITERAL.findall(line):
                    where = "%s:%d" % (os.path.relpath(source, MAIN), number)
                    named.setdefault(path.lstrip("/"), []).append(where)

missing = 0
for path in sorted(named):
    where = named[path][0] + (" (+%d)" % (len(named[path]) - 1) if len(named[path]) > 1 else "")
    if "${" in path or not FILE.search(path):
        # Built by concatenation: show the files the prefix matches; read the code for the rest.
        prefix = os.path.join(ASSETS, path.split("${")[0])
        folder, start = os.path.split(prefix)
        found = sorted(n for n in os.listdir(folder) if n.startswith(start)) if os.path.isdir(folder) else []
        print("prefix  /%s  %s  matches: %s" % (path, where, ", ".join(found) or "nothing"))
        missing += not found
    elif os.path.isfile(os.path.join(ASSETS, path)):
        print("ok      /%s  %s" % (path, where))
    else:
        print("MISSING /%s  %s" % (path, where))
        missing += 1

print("%d paths named, %d missing" % (len(named), missing))
sys.exit(1 if missing else 0)
