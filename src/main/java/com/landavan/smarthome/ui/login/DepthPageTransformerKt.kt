package com.landavan.smarthome.ui.login
