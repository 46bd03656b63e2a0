package com.jalmeria.computer;

import com.example.tutor.service.FxService;

/**
 * The computer screens' floating-window service: the same window as FxService.
 */
public class FxService_computer extends FxService {
}
