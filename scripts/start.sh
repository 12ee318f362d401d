#!/usr/bin/env bash
# Starts the stubs/ REST server on this machine, then the app (SplashScreen) under Robolectric against it.
set -e
cd "$(dirname "$0")/.."
port=${PORT:-8765}
python3 stubs/api_server.py --port "$port" &
trap 'kill $! 2>/dev/null' EXIT
mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dquavetia.server="http://127.0.0.1:$port/" "$@"
