"""Stand-in for the app's REST API: keeps push tokens and people in memory. Usage: api.py [PORT]"""
import json
import re
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

tokens = []
people = {}


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body=None):
        data = b"" if body is None else json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def read_body(self):
        return json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")

    def do_POST(self):
        if self.path != "/api/v1/basic_user/unblock/":
            return self.answer(404)
        token = self.read_body().get("token")
        if not token:
            return self.answer(400)
        tokens.append(token)
        self.answer(200)

    def do_PATCH(self):
        match = re.fullmatch(r"/api/v1/basic_user_person/(\d+)/", self.path)
        if not match:
            return self.answer(404)
        person_id = int(match[1])
        person = people.setdefault(person_id, {"id": person_id})
        fields = self.read_body()
        if "user" in fields:
            fields["user"] = {**(person.get("user") or {}), **(fields["user"] or {})}
        person.update(fields)
        self.answer(200, person)

    def do_GET(self):
        self.answer(404)

    do_PUT = do_DELETE = do_GET


if __name__ == "__main__":
    HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8000), Handler).serve_forever()
