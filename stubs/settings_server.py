#!/usr/bin/env python3
# Stand-in for the app's ad settings server: no real server is reachable here.
# Serves the contents of a plain text file (key$value entries joined by '#'),
# re-read on every request, on 127.0.0.1, for any path, as text/plain.
#
# Usage: python3 settings_server.py [settings_file] [port]
#        defaults: settings.txt next to this script, port 8765

import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
SETTINGS_FILE = sys.argv[1] if len(sys.argv) > 1 else os.path.join(HERE, "settings.txt")
PORT = int(sys.argv[2]) if len(sys.argv) > 2 else 8765


class SettingsHandler(BaseHTTPRequestHandler):

    def _body(self):
        with open(SETTINGS_FILE, "r", encoding="utf-8") as f:
            return f.read().strip().encode("utf-8")

    def _respond(self, send_body):
        try:
            body = self._body()
            status = 200
        except OSError as e:
            body = ("cannot read %s: %s" % (SETTINGS_FILE, e)).encode("utf-8")
            status = 500
        self.send_response(status)
        self.send_header("Content-Type", "text/plain; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if send_body:
            self.wfile.write(body)

    def do_GET(self):
        self._respond(True)

    def do_HEAD(self):
        self._respond(False)

    def log_message(self, fmt, *args):
        print("%s %s" % (self.address_string(), fmt % args), flush=True)


def main():
    server = HTTPServer(("127.0.0.1", PORT), SettingsHandler)
    print("Serving %s on http://127.0.0.1:%d/" % (SETTINGS_FILE, PORT), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
