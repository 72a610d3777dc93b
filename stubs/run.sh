#!/usr/bin/env bash
# Runs the given command against the statistics server's replacement: points api.example at this
# machine in /etc/hosts (as root), starts stubs/StatsServer.java, waits until it answers, runs the
# command from the project's root, and stops the replacement again.
set -u
cd "$(dirname "$0")/.."
grep -qE '^127\.0\.0\.1[[:space:]]+api\.example([[:space:]]|$)' /etc/hosts || echo '127.0.0.1 api.example' >> /etc/hosts
java stubs/StatsServer.java &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 1 120); do
  (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null && break
  sleep 0.5
done
"$@"
