#!/usr/bin/env python3
"""Stand-in for the app's REST server (the paths of retrofit/ApiInterface under /api/driver/).

Standard library only: python3 stubs/api_server.py --port N [--host H] [--data FILE]
State lives in memory, loaded at start from api_data.json beside this file. OTPs, standing in for
the SMS gateway, and the notices that would go to cooks and customers are printed on the console.
Uploaded files go to a temporary folder and are served under /uploads/ (the app's IMAGE_URL + path);
the info pages are served under /pages/<key>.
"""
import argparse
import datetime
import hashlib
import json
import math
import mimetypes
import os
import re
import secrets
import tempfile
import threading
import time
import traceback
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

LOCK = threading.Lock()
UPLOADS = tempfile.mkdtemp(prefix="api_uploads_")
DB, TOKENS, OTPS, VERIFIED, RESETS = {}, {}, {}, set(), {}
ACTIVE = ("accepted", "driver_arrived", "waiting", "on_the_way")
OPEN = ("preparing", "ready_for_pickup")
OTP_LIFE = 600
EMAIL_RE = re.compile(r"^[^@\s]+@[^@\s]+\.[^@\s]+$")


class ApiError(Exception):
    def __init__(self, code, message, fields=None):
        super().__init__(message)
        self.code, self.message, self.fields = code, message, fields

    def body(self):
        body = {"status": self.code, "message": self.message}
        if self.fields:
            body["data"] = {"validator_error": self.fields}
        return body


def say(text):
    print(text, flush=True)


def now():
    return datetime.datetime.now().strftime("%Y-%m-%d %H:%M:%S")


def hashpw(password):
    return hashlib.sha256(("quavetia-stub:" + password).encode()).hexdigest()


def ok(data=None, message="Success."):
    return 200, {"status": 200, "message": message, "data": data}


def val(body, key):
    v = body.get(key)
    v = "" if v is None else str(v).strip()
    return "" if v == "null" else v


def check(errors):
    errors = {k: [m] for k, m in errors.items() if m}
    if errors:
        raise ApiError(400, next(iter(errors.values()))[0], errors)


def money(x):
    return "%.2f" % x


def km(a, b):
    try:
        la1, lo1, la2, lo2 = (math.radians(float(v)) for v in (a[0], a[1], b["latitude"], b["longitude"]))
    except (TypeError, ValueError):
        return None
    h = math.sin((la2 - la1) / 2) ** 2 + math.cos(la1) * math.cos(la2) * math.sin((lo2 - lo1) / 2) ** 2
    return "%.2f" % (12742 * math.asin(math.sqrt(h)))


def full_mobile(d):
    return (d.get("country_code") or "") + d["mobile_number"]


def by_mobile(number):
    return next((d for d in DB["drivers"] if number and number in (full_mobile(d), d["mobile_number"])), None)


def find(table, ident):
    return next((r for r in DB[table] if str(r["id"]) == str(ident)), None)


def send_otp_to(number, purpose):
    otp = "%04d" % secrets.randbelow(10000)
    OTPS[number] = (otp, time.time() + OTP_LIFE)
    say("[SMS] %s OTP for %s: %s" % (purpose, number, otp))


def take_otp(body):
    number, otp = val(body, "mobile_number"), val(body, "otp")
    held = OTPS.get(number)
    if not otp or not held or held[0] != otp or held[1] < time.time():
        raise ApiError(400, "The OTP is invalid or has expired.")
    del OTPS[number]
    return number


def save_file(item):
    name, data = item
    ext = os.path.splitext(name)[1].lower()
    name = secrets.token_hex(8) + (ext if re.fullmatch(r"\.[a-z0-9]{1,5}", ext) else ".jpg")
    with open(os.path.join(UPLOADS, name), "wb") as f:
        f.write(data)
    return "uploads/" + name


def doc_filled(d):
    return all(d.get(k) for k in ("car_number", "car_model", "car_color", "license_front_url", "license_back_url", "car_insurance_front_url"))


def bank_filled(d):
    return all(d.get(k) for k in ("bank_name", "bank_account_no", "ifsc_code", "account_holder_name", "sin_no"))


def driver_out(d):
    return {k: v for k, v in d.items() if k not in ("password", "device_token", "device_id", "country_code", "mobile_verified", "image_url")}


def user_out(d):
    out = {k: d.get(k) for k in ("first_name", "last_name", "email", "country_code", "image_url", "mobile_verified", "status")}
    out.update(id=d["user_id"], mobile_number=full_mobile(d), driver=driver_out(d),
               driver_bank_details_filled=bank_filled(d), driver_document_filled=doc_filled(d))
    return out


def grant(c, d):
    token = secrets.token_hex(24)
    TOKENS[token] = d["id"]
    d["device_token"] = c.headers.get("device-token") or d.get("device_token")
    d["device_id"] = c.headers.get("device-id") or d.get("device_id")
    return token


def order_out(o, here, skip_time=None):
    r = find("restaurants", o["restaurant_id"])
    cu = find("customers", o["user_id"])
    a = next(x for x in cu["addresses"] if x["id"] == o["user_address_id"])
    fee, tip = float(o["delivery_charge"]), float(o.get("driver_tip") or 0)
    out = {k: v for k, v in o.items() if k not in ("skipped_by", "arrived_at")}
    out.update({k: r.get(k) for k in ("first_name", "last_name", "logo", "rating", "avg_cooking_time", "cost_for_two", "dishes")})
    arrived = o.get("arrived_at")
    out.update(
        date=o["created_at"][:10], coupon_price=None, transaction_id="TXN%06d" % o["id"], transaction_status="paid",
        payable_price=money(sum(float(o.get(k) or 0) for k in ("total_price", "tax", "delivery_charge", "driver_tip"))),
        payable_price_for_driver=money(fee), payable_amount_for_driver=money(fee + tip), _total_amount=money(fee + tip),
        distance=km(here, a if o["status"] in ("on_the_way", "delivered") else r), pickup_distance=km(here, r),
        driver_waiting_time=str(int((time.time() - arrived) // 60)) if arrived and o["status"] in ("driver_arrived", "waiting") else None,
        delivery_img=o.get("delivery_img"), delivery_comment=o.get("delivery_comment"),
        restaurant=r, user_address=dict(a, user_id=cu["id"]), user={k: v for k, v in cu.items() if k != "addresses"})
    if skip_time is not None:
        out["order_skip_time"] = skip_time
    return out


def own_order(c):
    o = find("orders", c.arg)
    if not o:
        raise ApiError(404, "Order not found.")
    if o["driver_id"] != c.driver["id"]:
        raise ApiError(403, "This order is not assigned to you.")
    return o


def set_status(o, status, who):
    o["status"], o["updated_at"] = status, now()
    say("[order] %s -> %s (driver %s)" % (o["order_number"], status, who["id"]))


# ---- open calls ----

def login(c):
    d = next((d for d in DB["drivers"] if d["email"].lower() == val(c.body, "email").lower()), None)
    if not d or d["password"] != hashpw(str(c.body.get("password") or "")):
        raise ApiError(401, "These credentials do not match our records.")
    out = user_out(d)
    out["token"] = grant(c, d) if d["mobile_verified"] == 1 else None
    return ok(out, "Login successful." if out["token"] else "Your mobile number is not verified.")


def send_otp(c):
    number, email = val(c.body, "mobile_number"), val(c.body, "email")
    check({"mobile_number": "" if number else "The mobile number field is required.",
           "email": "" if EMAIL_RE.match(email) else "The email must be a valid email address."})
    check({"email": "The email has already been taken." if any(d["email"].lower() == email.lower() for d in DB["drivers"]) else "",
           "mobile_number": "The mobile number has already been taken." if by_mobile(number) else ""})
    send_otp_to(number, "Sign-up")
    return ok(None, "OTP has been sent.")


def resend_otp(c):
    number = val(c.body, "mobile_number")
    check({"mobile_number": "" if number else "The mobile number field is required."})
    send_otp_to(number, "Verification")
    return ok(None, "OTP has been sent.")


def verify_otp(c):
    number = take_otp(c.body)
    VERIFIED.add(number)
    d = by_mobile(number)
    if d:
        d["mobile_verified"] = 1
    return ok(None, "Mobile number verified.")


def registration(c):
    b = c.body
    email, number, code, pw = val(b, "email"), val(b, "mobile_number"), val(b, "country_code"), val(b, "password")
    check({k: "The %s field is required." % k.replace("_", " ") for k in ("first_name", "last_name", "mobile_number", "password") if not val(b, k)})
    check({"email": "The email must be a valid email address." if not EMAIL_RE.match(email) else
           "The email has already been taken." if any(d["email"].lower() == email.lower() for d in DB["drivers"]) else "",
           "mobile_number": "The mobile number has already been taken." if by_mobile(code + number) or by_mobile(number) else "",
           "password": "The password must be at least 6 characters." if len(pw) < 6 else "",
           "c_password": "The c password and password must match." if val(b, "c_password") != pw else ""})
    users = [r["user_id"] for r in DB["drivers"] + DB["restaurants"]] + [r["id"] for r in DB["customers"]]
    d = {"id": max([r["id"] for r in DB["drivers"]] + [0]) + 1, "user_id": max(users + [0]) + 1, "email": email,
         "password": hashpw(pw), "country_code": code, "mobile_number": number,
         "mobile_verified": 1 if code + number in VERIFIED or number in VERIFIED else 0, "status": "pending",
         "current_status": "available", "created_at": now(),
         "image_url": save_file(c.files["profile_picture"]) if "profile_picture" in c.files else None}
    for k in ("first_name", "last_name", "address", "address_line2", "unit_no", "city", "state", "country", "latitude", "longitude", "postal_code"):
        d[k] = val(b, k) or None
    for k in ("car_number", "car_model", "car_color", "license_front_url", "license_back_url", "car_insurance_front_url",
              "bank_name", "bank_account_no", "ifsc_code", "account_holder_name", "sin_no", "current_latitude", "current_longitude"):
        d[k] = None
    DB["drivers"].append(d)
    say("[driver] registered driver %s (%s), status pending" % (d["id"], email))
    return ok({"id": d["user_id"], "driver_id": d["id"], "first_name": d["first_name"], "last_name": d["last_name"],
               "email": email, "mobile_number": full_mobile(d), "mobile_verified": d["mobile_verified"], "token": grant(c, d),
               "device_token": d["device_token"] or ""}, "Registration successful.")


def send_otp_reset(c):
    number = val(c.body, "mobile_number")
    if not by_mobile(number):
        raise ApiError(404, "No account is registered with this mobile number.")
    send_otp_to(number, "Password reset")
    return ok(None, "OTP has been sent.")


def verify_otp_reset(c):
    number = take_otp(c.body)
    d = by_mobile(number)
    if not d:
        raise ApiError(404, "No account is registered with this mobile number.")
    RESETS[d["user_id"]] = time.time() + OTP_LIFE
    return ok(user_out(d), "OTP verified.")


def reset_password(c):
    uid, pw = val(c.body, "user_id"), val(c.body, "password")
    d = next((d for d in DB["drivers"] if str(d["user_id"]) == uid), None)
    if not d or RESETS.get(d["user_id"], 0) < time.time():
        raise ApiError(403, "Please verify the OTP before resetting the password.")
    check({"password": "The password must be at least 6 characters." if len(pw) < 6 else "",
           "c_password": "The c password and password must match." if val(c.body, "c_password") != pw else ""})
    d["password"] = hashpw(pw)
    del RESETS[d["user_id"]]
    return ok(None, "Password has been reset.")


def other_info(c):
    host = c.headers.get("Host") or "127.0.0.1"
    return ok([{"key": k, "title": p["title"], "url": "http://%s/pages/%s" % (host, k)} for k, p in DB["pages"].items()])


# ---- calls for the driver of the bearer token ----

def check_status(c):
    return ok({"id": c.driver["id"], "status": c.driver["status"]})


def current_status(c):
    return ok({"id": c.driver["id"], "current_status": c.driver["current_status"]})


def change_status(c):
    status = val(c.body, "current_status")
    check({"current_status": "" if status in ("available", "unavailable") else "The current status must be available or unavailable."})
    c.driver["current_status"] = status
    return ok({"current_status": status}, "Your current status has been changed.")


def update_location(c):
    lat, lng = val(c.body, "latitude"), val(c.body, "longitude")
    try:
        good = -90 <= float(lat) <= 90 and -180 <= float(lng) <= 180
    except ValueError:
        good = False
    check({"latitude": "" if good else "A valid latitude and longitude are required."})
    c.driver.update(current_latitude=lat, current_longitude=lng, updated_at=now())
    return ok({"latitude": lat, "longitude": lng}, "Current location updated.")


def my_profile(c):
    return ok(user_out(c.driver))


def profile_update(c):
    d, b = c.driver, c.body
    check({k: "The %s field is required." % k.replace("_", " ") for k in ("first_name", "last_name") if k in b and not val(b, k)})
    for k in ("first_name", "last_name", "address", "address_line2", "unit_no", "city", "state", "country", "latitude", "longitude", "postal_code"):
        if k in b:
            d[k] = val(b, k) or None
    if c.files:
        d["image_url"] = save_file(c.files.get("profile_picture") or next(iter(c.files.values())))
    d["updated_at"] = now()
    return ok(user_out(d), "Profile updated.")


def mine(c):
    if c.arg != str(c.driver["id"]):
        raise ApiError(403, "You can only change your own details.")
    return c.driver


def approve_if_ready(d):
    if d["status"] == "pending" and doc_filled(d) and bank_filled(d):
        d["status"] = "approved"
        say("[admin] driver %s approved: documents and bank details are on file" % d["id"])


def update_document(c):
    d, b = mine(c), c.body
    slots = {"license": "license_front_url", "license_back": "license_back_url", "car_insurance_front": "car_insurance_front_url"}
    errors = {k: "The %s field is required." % k.replace("_", " ") for k in ("car_number", "car_model", "car_color") if not val(b, k)}
    errors.update({p: "The %s image is required." % p.replace("_", " ") for p, k in slots.items() if p not in c.files and not d.get(k)})
    check(errors)
    for p, k in slots.items():
        if p in c.files:
            d[k] = save_file(c.files[p])
    d.update({k: val(b, k) for k in ("car_number", "car_model", "car_color")}, updated_at=now())
    approve_if_ready(d)
    return ok(driver_out(d), "Documents updated.")


def update_bank(c):
    d, keys = mine(c), ("bank_name", "bank_account_no", "ifsc_code", "account_holder_name", "sin_no")
    check({k: "The %s field is required." % k.replace("_", " ") for k in keys if not val(c.body, k)})
    d.update({k: val(c.body, k) for k in keys}, updated_at=now())
    approve_if_ready(d)
    return ok(driver_out(d), "Bank details updated.")


def change_password(c):
    d, pw = c.driver, val(c.body, "password")
    check({"current_password": "" if d["password"] == hashpw(str(c.body.get("current_password") or "")) else "The current password is incorrect.",
           "password": "The password must be at least 6 characters." if len(pw) < 6 else "",
           "c_password": "The c password and password must match." if val(c.body, "c_password") != pw else ""})
    d["password"] = hashpw(pw)
    return ok(None, "Password has been changed.")


def delete_me(c):
    d = c.driver
    DB["drivers"].remove(d)
    for t in [t for t, i in TOKENS.items() if i == d["id"]]:
        del TOKENS[t]
    for o in DB["orders"]:
        if o["driver_id"] == d["id"] and o["status"] in ACTIVE:
            o.update(driver_id=None, status="ready_for_pickup", updated_at=now())
    say("[driver] driver %s deleted their account" % d["id"])
    return 200, {"status": 200, "message": "Your account has been deleted."}


def contact_admin(c):
    comment = val(c.body, "comment")
    check({"comment": "" if comment else "The comment field is required."})
    DB["contact_requests"].append({"id": len(DB["contact_requests"]) + 1, "driver_id": c.driver["id"], "comment": comment, "created_at": now()})
    say("[admin inbox] driver %s: %s" % (c.driver["id"], comment))
    return ok(None, "Your request has been sent to the admin.")


def help_support(c):
    orders = [{"id": o["id"], "order_number": o["order_number"]} for o in DB["orders"] if o["driver_id"] == c.driver["id"]]
    return ok({"categories": DB["help_categories"], "orders": orders})


def help_support_add(c):
    b = c.body
    o = find("orders", val(b, "order_id"))
    check({"order_id": "" if o and o["driver_id"] == c.driver["id"] else "The selected order is invalid.",
           "category_id": "" if find("help_categories", val(b, "category_id")) else "The selected category is invalid.",
           "comment": "" if val(b, "comment") else "The comment field is required."})
    DB["help_requests"].append({"id": len(DB["help_requests"]) + 1, "driver_id": c.driver["id"], "order_id": o["id"],
                                "category_id": int(val(b, "category_id")), "comment": val(b, "comment"), "created_at": now()})
    say("[support] driver %s, order %s: %s" % (c.driver["id"], o["order_number"], val(b, "comment")))
    return ok(None, "Help & Support Added.")


def here(c):
    lat, lng = c.query.get("latitude", ""), c.query.get("longitude", "")
    try:
        float(lat), float(lng)
        return lat, lng
    except ValueError:
        return c.driver.get("current_latitude"), c.driver.get("current_longitude")


def my_order(c):
    d, pos = c.driver, here(c)
    if c.arg == "recent":
        if d["status"] != "approved":
            return 200, {"status": 200, "message": "Your application under process", "data": []}
        if d["current_status"] != "available":
            return 200, {"status": 200, "message": "You are unavailable. Switch to available to get orders.", "data": []}
        skip = DB["settings"]["order_skip_time"]
        rows = [order_out(o, pos, skip) for o in DB["orders"]
                if o["driver_id"] is None and o["status"] in OPEN and d["id"] not in o.get("skipped_by", [])]
        rows.sort(key=lambda r: float(r["distance"] or 1e9))
    elif c.arg in ("ongoing", "completed"):
        states = ACTIVE if c.arg == "ongoing" else ("delivered",)
        rows = [order_out(o, pos) for o in DB["orders"] if o["driver_id"] == d["id"] and o["status"] in states]
        rows.sort(key=lambda r: r["updated_at"], reverse=True)
    else:
        raise ApiError(404, "Unknown order list.")
    return 200, {"status": 200, "message": "Orders found." if rows else "No orders found.", "data": rows}


def order_details(c):
    o = find("orders", c.arg)
    if not o:
        raise ApiError(404, "Order not found.")
    if o["driver_id"] not in (None, c.driver["id"]):
        raise ApiError(403, "This order is assigned to another driver.")
    return ok(order_out(o, here(c)))


def update_order_status(c):
    d, status = c.driver, val(c.body, "status")
    o = find("orders", c.arg)
    if not o:
        raise ApiError(404, "Order not found.")
    if status == "skip":
        o.setdefault("skipped_by", []).append(d["id"])
        return ok(None, "Order skipped.")
    if status == "accepted":
        if d["status"] != "approved":
            raise ApiError(403, "Your application is under process.")
        if o["driver_id"] not in (None, d["id"]):
            raise ApiError(406, "This order has already been accepted by another driver.")
        if o["driver_id"] == d["id"]:
            return ok(order_out(o, here(c)), "This order is already yours.")
        if o["status"] not in OPEN:
            raise ApiError(406, "This order is no longer available.")
        o["driver_id"] = d["id"]
    elif status in ACTIVE + ("delivered",):
        own_order(c)
        if o["status"] not in ACTIVE:
            raise ApiError(406, "This order is already %s." % o["status"].replace("_", " "))
        if status == "delivered":
            if c.files:
                o["delivery_img"] = save_file(c.files.get("file") or next(iter(c.files.values())))
            o["delivery_comment"] = val(c.body, "delivery_comment") or None
    else:
        raise ApiError(400, "Unknown order status.", {"status": ["The selected status is invalid."]})
    set_status(o, status, d)
    return ok(order_out(o, here(c)), "Order status updated.")


def notify(c, default, to):
    o = own_order(c)
    status = val(c.body, "status")
    status = status if status in ("driver_arrived", "waiting") else default
    if o["status"] not in ("accepted", "driver_arrived", "waiting"):
        raise ApiError(406, "This order is already %s." % o["status"].replace("_", " "))
    if not o.get("arrived_at"):
        o["arrived_at"] = time.time()
    set_status(o, status, c.driver)
    r, cu = find("restaurants", o["restaurant_id"]), find("customers", o["user_id"])
    name = r["first_name"] if to == "cook" else cu["first_name"]
    what = "has arrived to pick up" if status == "driver_arrived" else "is waiting for"
    say("[notice to %s %s] %s %s order %s" % (to, name, c.driver["first_name"], what, o["order_number"]))
    return ok(order_out(o, here(c)), "Notification sent.")


def my_earning(c):
    def day(s):
        for fmt in ("%Y-%m-%d", "%Y-%d-%m", "%d/%m/%Y"):
            try:
                return datetime.datetime.strptime(s, fmt).strftime("%Y-%m-%d")
            except ValueError:
                pass
        if s:
            raise ApiError(400, "Dates must look like 2024-05-31.", {"from_date": ["The date format is invalid."]})
    lo, hi = day(c.query.get("from_date", "")) or "0000", day(c.query.get("to_date", "")) or "9999"
    rows = [order_out(o, here(c)) for o in DB["orders"] if o["driver_id"] == c.driver["id"]
            and o["status"] == "delivered" and lo <= o["updated_at"][:10] <= hi]
    rows.sort(key=lambda r: r["updated_at"], reverse=True)
    return ok({"total_job": len(rows), "total_earning": money(sum(float(r["_total_amount"]) for r in rows)),
               "from_date": c.query.get("from_date", ""), "to_date": c.query.get("to_date", ""), "orders": rows})


ROUTES = {
    "login": ("POST", login, False), "send-otp": ("POST", send_otp, False), "resend-otp": ("POST", resend_otp, False),
    "verify-otp": ("POST", verify_otp, False), "registration": ("POST", registration, False),
    "send-otp-reset-password": ("POST", send_otp_reset, False), "verify-otp-reset-password": ("POST", verify_otp_reset, False),
    "reset-password": ("POST", reset_password, False), "other-informations": ("GET", other_info, False),
    "check-status": ("GET", check_status, True), "current-status": ("GET", current_status, True),
    "change-status": ("POST", change_status, True), "update-current-location": ("POST", update_location, True),
    "my-profile": ("GET", my_profile, True), "profile-update": ("POST", profile_update, True),
    "update-document": ("POST", update_document, True), "update-bank-details": ("POST", update_bank, True),
    "change-password": ("POST", change_password, True), "delete-me": ("POST", delete_me, True),
    "admin-contact-request/add": ("POST", contact_admin, True), "help-support": ("GET", help_support, True),
    "help-support/add": ("POST", help_support_add, True), "my-order": ("GET", my_order, True),
    "order-details": ("GET", order_details, True), "update-order-status": ("POST", update_order_status, True),
    "cooknotify": ("POST", lambda c: notify(c, "driver_arrived", "cook"), True),
    "send-notification": ("POST", lambda c: notify(c, "waiting", "customer"), True),
    "my-earning": ("GET", my_earning, True),
}
ROUTE_RE = re.compile(r"^/api/driver/(?P<name>[a-z-]+(?:/add)?)(?:/(?P<arg>[^/]+))?/?$")
WITH_ARG = ("update-document", "update-bank-details", "my-order", "order-details", "update-order-status", "cooknotify", "send-notification")


def multipart(raw, ctype):
    m = re.search(r'boundary="?([^";]+)"?', ctype)
    if not m:
        raise ApiError(400, "The multipart body has no boundary.")
    fields, files = {}, {}
    for part in raw.split(b"--" + m.group(1).encode())[1:]:
        if part.startswith(b"--"):
            break
        head, _, data = part.partition(b"\r\n\r\n")
        data = data[:-2] if data.endswith(b"\r\n") else data
        disp = re.search(rb';\s*name="([^"]*)"(?:;\s*filename="([^"]*)")?', head)
        if not disp:
            continue
        if disp.group(2) is not None:
            if data:
                files[disp.group(1).decode()] = (disp.group(2).decode("utf-8", "replace"), data)
        else:
            fields[disp.group(1).decode()] = data.decode("utf-8", "replace")
    return fields, files


class Call:
    def __init__(self, handler, raw, url, arg, auth):
        self.headers, self.arg, self.files = handler.headers, arg, {}
        self.query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        ctype = self.headers.get("Content-Type") or ""
        if ctype.startswith("multipart/"):
            self.body, self.files = multipart(raw, ctype)
        else:
            try:
                self.body = json.loads(raw) if raw.strip() else {}
            except ValueError:
                raise ApiError(400, "The request body is not valid JSON.")
            if not isinstance(self.body, dict):
                raise ApiError(400, "The request body must be a JSON object.")
        if auth:
            m = re.match(r"Bearer\s+(\S+)", self.headers.get("Authorization") or "")
            self.driver = find("drivers", TOKENS.get(m.group(1))) if m and m.group(1) in TOKENS else None
            if not self.driver:
                raise ApiError(401, "Unauthenticated.")


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def do_GET(self):
        self.serve("GET")

    def do_POST(self):
        self.serve("POST")

    def read_body(self):
        if "chunked" in (self.headers.get("Transfer-Encoding") or "").lower():
            raw = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                chunk = self.rfile.read(size + 2)
                if not size:
                    return raw
                raw += chunk[:-2]
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def serve(self, method):
        url = urlsplit(self.path)
        raw = self.read_body()
        try:
            if method == "GET" and url.path.startswith(("/uploads/", "/pages/")):
                return self.static(url.path)
            m = ROUTE_RE.match(url.path)
            route = m and ROUTES.get(m["name"])
            if not route or bool(m["arg"]) != (m["name"] in WITH_ARG):
                raise ApiError(404, "Not found.")
            if route[0] != method:
                raise ApiError(405, "Method not allowed.")
            with LOCK:
                code, body = route[1](Call(self, raw, url, m["arg"], route[2]))
        except ApiError as e:
            code, body = e.code, e.body()
        except Exception as e:
            traceback.print_exc()
            code, body = 500, {"status": 500, "message": "Server error: %s" % e}
        self.reply(code, json.dumps(body).encode(), "application/json")

    def static(self, path):
        name = path.rsplit("/", 1)[1]
        if path.startswith("/pages/") and name in DB["pages"]:
            p = DB["pages"][name]
            html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>%s</title></head><body><h1>%s</h1>%s</body></html>"
            return self.reply(200, (html % (p["title"], p["title"], p["body"])).encode(), "text/html; charset=utf-8")
        file = os.path.join(UPLOADS, name)
        if path.startswith("/uploads/") and re.fullmatch(r"[0-9a-f]{16}\.[a-z0-9]{1,5}", name) and os.path.isfile(file):
            with open(file, "rb") as f:
                return self.reply(200, f.read(), mimetypes.guess_type(name)[0] or "application/octet-stream")
        self.reply(404, b'{"status": 404, "message": "Not found."}', "application/json")

    def reply(self, code, data, ctype):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def load(path):
    with open(path, encoding="utf-8") as f:
        DB.update(json.load(f))
    for d in DB["drivers"]:
        d["password"] = hashpw(d["password"])
    DB.setdefault("contact_requests", [])
    DB.setdefault("help_requests", [])


def main():
    ap = argparse.ArgumentParser(description="Stand-in for the app's REST server.")
    ap.add_argument("--port", type=int, default=8080)
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "api_data.json"))
    args = ap.parse_args()
    load(args.data)
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    say("Serving http://%s:%d/ (run the app with -Dquavetia.server=http://%s:%d/); uploads in %s"
        % (args.host, args.port, args.host, args.port, UPLOADS))
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
