#!/usr/bin/env bash
# Starts the app as its users run it here: the stand-in server, then the app under Robolectric from
# the manifest's launcher activity, printing each screen it reaches and that screen's texts.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/test.sh -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false | grep -E '^(== |   )'
